package t0.c.n0;

import t0.c.k;
import t0.c.x;

/**
 * A wrapper containing an object, and possibly the changeset for the change
 *
 * @param <E> The type of the object changed
 */
public class a<E extends x> {
    public final E a_5;
    public final k b;

    public a(E object, k changeSet) {
        this.a_5 = object;
        this.b = changeSet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || a.class != o.getClass()) return false;

        // Equality needs the exact same class, so a subclass instance never equals an a. a_5 must
        // be non-null here and in hashCode.
        a that = (a) o;

        if (!a_5.equals(that.a_5)) return false;
        // b may be null, as in the first emission of c and e. Two nulls compare equal, and a null
        // hashes as 0.
        return b != null ? b.equals(that.b) : that.b == null;

    }

    @Override
    public int hashCode() {
        int result = a_5.hashCode();
        result = 31 * result + (b != null ? b.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObjectChange{object=" + a_5 + ", changeset=" + b + '}';
    }
}
