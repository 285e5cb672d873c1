package unnamed;

/**
 * Pairs a plugin class with the name it is known by.
 */
public interface PluginDescriptor {
	
	/**
	 * Return a class object of the plugin
	 * @return plugin class
	 */
	Class<? extends Plugin> getPluginClass();
	
	String name();
	
	default Class<? extends Plugin> getPlayerClass() {
		return getPluginClass();
	}

}
