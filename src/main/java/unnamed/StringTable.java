/*
 * Holds a fixed array of eight string tokens, two of them null.
 */
package unnamed;

public class StringTable
{
	public static final String[] TOKENS = {
			"j5kgiRhh",
			null,
			"fY9TT",
			"attF90tk",
			null,
			"k0bWfj7k415a",
			"iTg7sk",
			"78gTTUr1sk",
	};
}
