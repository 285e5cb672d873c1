/*
 * Key holder that accepts only category 5 with 5224 bytes or category 6 with 12392 bytes, throwing
 * IllegalArgumentException otherwise. It stores a copy of the input and getKeyBytes returns
 * another copy, so neither the caller's array nor a returned one aliases the stored array.
 */
package unnamed;

public final class SecurityCategoryKey extends FlagHolder {
	public byte[] keyBytes;
	public int category;
	
	public byte[] getKeyBytes() {
		return org.bouncycastle.util.Arrays.clone(this.keyBytes);
	}
	
	public SecurityCategoryKey(int category, byte[] keyData) {
		super(true);
		int length = keyData.length;
		int expectedLength;
		if(category != 5) {
			if(category != 6) {
				throw new IllegalArgumentException(MessageFormatter.concat("unknown security category: ", category));
			}
			expectedLength = 12392;
		} else {
			expectedLength = 5224;
		}
		
		if(length != expectedLength) {
			throw new IllegalArgumentException("invalid key size for security category");
		} else {
			this.category = category;
			this.keyBytes = org.bouncycastle.util.Arrays.clone(keyData);
		}
	}
}
