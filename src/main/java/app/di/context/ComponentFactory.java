/*
 * Supplies a fresh IntentComponentFactory on each get(), and the nested holder class gives one
 * shared ComponentFactory instance that the JVM creates only when the holder is first loaded.
 */
package app.di.context;

public final class ComponentFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new IntentComponentFactory();
  }

  public static final class FactoryHolder {
    public static final ComponentFactory INSTANCE = new ComponentFactory();
  }
}
