/*
 * Keeps HTTP headers as raw strings and caches their typed UPnP form in parsedHeaders, which is
 * built on the first getHeaders call. The overridden add, clear, put and remove set the cache to
 * null, so the next lookup reparses every entry. addHeader instead appends the raw string and,
 * when a cache exists, extends it directly. getFirstHeader and getHeader both read through
 * getHeaders.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.fourthline.cling.model.message.header.InvalidHeaderException;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.seamless.http.Headers;

/**
 * HTTP headers with special handling for UPnP headers.
 */
public class UpnpHeaders extends Headers
{
	public static final Logger LOGGER = Logger.getLogger(UpnpHeaders.class.getName());

	/**
	 * Null means not built or stale; otherwise it maps each recognised type to its values in the
	 * order they were added.
	 */
	public Map<UpnpHeader.Type, List<UpnpHeader>> parsedHeaders;

	public UpnpHeaders()
	{
	}

	public UpnpHeaders(Map<String, List<String>> copy)
	{
		super(copy);
	}

	public UpnpHeaders(ByteArrayInputStream is)
	{
		super(is);
	}

	public UpnpHeaders(boolean caseInsensitive)
	{
		super(caseInsensitive);
	}

	@Override
	public void add(String key, String value)
	{
		parsedHeaders = null;
		super.add(key, value);
	}

	@Override
	public void clear()
	{
		parsedHeaders = null;
		super.map.clear();
	}

	@Override
	public List<String> put(String key, List<String> value)
	{
		parsedHeaders = null;
		// The key passes through normalize, so put and remove address the same normalized entry.
		return super.map.put(normalize(key), value);
	}

	@Override
	public List<String> remove(Object key)
	{
		parsedHeaders = null;
		return super.map.remove(normalize((String) key));
	}

	public void addHeader(UpnpHeader.Type key, UpnpHeader value)
	{
		super.add(key.getHttpName(), value.getString());

		// Without a cache nothing needs extending, because the next getHeaders call parses the new
		// raw value anyway.
		if (parsedHeaders != null) addParsedHeader(key, value);
	}

	public void addParsedHeader(UpnpHeader.Type key, UpnpHeader value)
	{
		if (LOGGER.isLoggable(Level.FINE))
		{
			LOGGER.fine("Adding parsed header: " + value);
		}
		// Needs parsedHeaders to be non-null; the list for a type is created with its first value.
		if (parsedHeaders.get(key) == null)
		{
			parsedHeaders.put(key, new LinkedList<UpnpHeader>());
		}
		parsedHeaders.get(key).add(value);
	}

	public UpnpHeader[] getHeaders(UpnpHeader.Type key)
	{
		if (parsedHeaders == null) parseHeaders();

		// A type with no values yields an empty array, never null.
		return parsedHeaders.get(key) != null
				? parsedHeaders.get(key).toArray(new UpnpHeader[parsedHeaders.get(key).size()])
				: new UpnpHeader[0];
	}

	public UpnpHeader getFirstHeader(UpnpHeader.Type key)
	{
		return getHeaders(key).length > 0 ? getHeaders(key)[0] : null;
	}

	/**
	 * Returns the first header matching the provided type or null if none found.
	 */
	public <H extends UpnpHeader> H getHeader(UpnpHeader.Type key, Class<H> headerClass)
	{
		// Returns the first value whose class is headerClass or a subclass of it, or null when
		// none match.
		UpnpHeader[] headers = getHeaders(key);
		if (headers.length == 0)
		{
			return null;
		}
		for (UpnpHeader header : headers)
		{
			if (headerClass.isAssignableFrom(header.getClass()))
			{
				return (H) header;
			}
		}
		return null;
	}

	public void parseHeaders()
	{
		parsedHeaders = new LinkedHashMap();
		if (LOGGER.isLoggable(Level.FINE))
		{
			LOGGER.fine("Parsing all HTTP headers for known UPnP headers: " + size());
		}

		for (Map.Entry<String, List<String>> entry : entrySet())
		{
			if (entry.getKey() == null) continue;

			// Names unknown to UpnpHeader.Type are skipped, so plain HTTP headers never enter the
			// cache.
			UpnpHeader.Type key = UpnpHeader.Type.getByHttpName(entry.getKey());
			if (key == null)
			{
				if (LOGGER.isLoggable(Level.FINE))
				{
					LOGGER.fine("Ignoring non-UPNP HTTP header: " + entry.getKey());
				}
				continue;
			}
			for (String value : entry.getValue())
			{
				UpnpHeader instance = null;
				// Try each header class of this type until one accepts the value
				for (int i = 0; i < key.getHeaderTypes().length && instance == null; i++)
				{
					// The loop stops at the first instance that survives; an
					// InvalidHeaderException resets instance to null, so the next class is tried.
					Class headerClass = key.getHeaderTypes()[i];
					try
					{
						UpnpHeader.LOGGER.finest("Trying to parse '" + key + "' with class: " + headerClass.getSimpleName());
						instance = (UpnpHeader) headerClass.newInstance();
						// A null raw value skips setString and leaves whatever value the
						// constructor set.
						if (value != null)
						{
							instance.setString(value);
						}
					}
					catch (InvalidHeaderException ex)
					{
						UpnpHeader.LOGGER.finest("Invalid header value for tested type: " + headerClass.getSimpleName()
								+ " - " + ex.getMessage());
						instance = null;
					}
					catch (Exception ex)
					{
						UpnpHeader.LOGGER.severe("Error instantiating header of type '" + key + "' with value: " + value);
						UpnpHeader.LOGGER.log(Level.SEVERE, "Exception root cause: ", org.seamless.util.Exceptions.unwrap(ex));
					}
				}
				// Only instances that hold a value are cached; the rest are logged and dropped.
				if (instance != null && instance.value != null)
				{
					addParsedHeader(key, instance);
				}
				else
				{
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.fine("Ignoring known but irrelevant header (value violates the UDA specification?) '"
								+ key.getHttpName() + "': " + value);
					}
				}
			}
		}
	}
}
