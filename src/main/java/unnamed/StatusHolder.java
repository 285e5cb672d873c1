package unnamed;

/** Anything that reports a status code. */
public interface StatusHolder {
    int getStatus();
}
