package app.di.rx;

import z.y.c.j;

/**
 * Every get() creates a new subject, so separate get() calls never share one instance.
 */
public final class SubjectFactory implements q0.b.c {
  @Override
  public Object get() {
    t0.b.l0.a subject = new t0.b.l0.a<>();
    j.d(subject, "BehaviorSubject.create<Boolean>()");
    return subject;
  }

  public static final class SubjectFactoryHolder {
    public static final SubjectFactory INSTANCE = new SubjectFactory();
  }
}
