/*
 * Lists device models, each with a lowercase hyphenated id and a display name, and maps ids back
 * to models, falling back to a default.
 */
package unnamed;

import java.util.Arrays;

import lombok.Getter;

public enum DeviceModel implements Labeled {
    MAG200("mag-200", "MAG200"),
    MAG245("mag-245", "MAG245"),
		MAG245D("mag-245-d", "MAG245D"),
    MAG250("mag-250", "MAG250"),
    MAG254("mag-254", "MAG254"),
    MAG254W1("mag-254w1", "MAG254W1"),
    MAG254W2("mag-254w2", "MAG254W2"),
    MAG255("mag-255", "MAG255"),
		MAG255W1("mag-255w1", "MAG255W1"),
		MAG255W2("mag-255w2", "MAG255W2"),
    MAG256("mag-256", "MAG256"),
    MAG260("mag-260", "MAG260"),
    MAG270("mag-270", "MAG270"),
    MAG275("mag-275", "MAG275"),
    MAG322("mag-322", "MAG322"),
    MAG324("mag-324", "MAG324"),
    MAG349("mag-349", "MAG349"),
    MAG351("mag-351", "MAG351"),
    MAG352("mag-352", "MAG352"),
    MAG420("mag-420", "MAG420"),
    MAG424("mag-424", "MAG424"),
    MAG424W3("mag-424w3", "MAG424w3"),
    MAG520("mag-520", "MAG520"),
		MAG524("mag-524", "MAG524")
		;

    /**
     * Lombok generates getId and getName from these fields.
     */
    @Getter private final String id, name;

    DeviceModel(String id, String name) {
      this.id = id;
      this.name = name;
    }


    public static boolean matchesId(String id, DeviceModel of) {
      return of.id.equals(id);
    }

    /**
     * Returns the first model whose id equals the given one, so an unknown or null id yields
     * MAG250 instead of null or an exception.
     */
    public static DeviceModel fromId(String id) {
      return Arrays.stream(values())
        .filter(it -> matchesId(id, it))
        .findFirst()
        .orElseGet(() -> MAG250);
    }




    /**
     * Joins the id and the suffix with a hyphen; for example, MAG254.prefixedId("x") gives
     * "mag-254-x".
     */
    public String prefixedId(String suffix) {
		  return id + "-" + suffix;
    }
}
