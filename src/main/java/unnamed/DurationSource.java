package unnamed;

public interface DurationSource extends Codec {

    /**
     * Returns the duration
     *
     * @return duration
     */
    long getDuration();
}
