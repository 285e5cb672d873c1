/*
 * Represents an organization with no clsId, whose text form and equality both follow from that
 * null id.
 */
package unnamed;

public final class EmptyOrganization extends CrashReport.Session.Application.Organization {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any Organization whose clsId is null, whatever its class, so two separate empty
        // instances compare equal.
        if (obj instanceof CrashReport.Session.Application.Organization) {
            return ((CrashReport.Session.Application.Organization) obj).getClsId() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String getClsId() {
        return null;
    }

    @Override
    public final String toString() {
        return "Organization{clsId=null}";
    }
}
