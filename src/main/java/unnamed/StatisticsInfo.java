package unnamed;

/**
 * What the player object reports as its statistics: none are gathered, so {}.
 */
public class StatisticsInfo {
}
