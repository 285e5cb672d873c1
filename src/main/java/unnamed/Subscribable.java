package unnamed;

public interface Subscribable<T> {
	/**
	 * Implementations deliver their output through the given emitter.
	 */
	void subscribe(Emitter<T> param);
}
