/*
 * Lookup key for a Class plus int flags: equality compares the exact class reference and flags,
 * and hashCode returns a hash cached at construction as the class name's hash plus flags.
 */
package app.serial;

public final class ClassKey {

    public Class type;
    public String name;
    public int hash;
    public int flags;

    /**
     * Leaves type null and hash 0; since the fields are public, setting them later must keep hash
     * in step with name and flags.
     */
    public ClassKey() {
        type = null;
        name = null;
        hash = 0;
        flags = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != ClassKey.class) {
            return false;
        }
        ClassKey that = (ClassKey) obj;
        if (that.flags != this.flags || that.type != this.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public ClassKey(int flags, Class type) {
        this.type = type;
        this.flags = flags;
        String name = type.getName();
        this.name = name;
        this.hash = name.hashCode() + flags;
    }
}
