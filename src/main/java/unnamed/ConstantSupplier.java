/*
 * A Supplier that always returns the value given at construction. Two instances are equal when
 * their values are both null or are equal, and the hash matches that rule.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

import com.google.common.base.Supplier;

public final class ConstantSupplier implements Serializable, Supplier {

	public final Object value;

	public ConstantSupplier(Object value) {
		this.value = value;
	}

	@Override
	public Object get() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ConstantSupplier) {
            ConstantSupplier other = (ConstantSupplier) obj;
            // The reference check covers the case where both values are null.
            return value == other.value || (value != null && value.equals(other.value));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes a one-element array, so a null value hashes to 31 without error.
		return Arrays.hashCode(new Object[]{value});
	}

	@Override
	public String toString() {
		return StringBuilders.of("Suppliers.ofInstance(").append(value).append(")").toString();
	}
}
