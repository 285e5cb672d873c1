/*
 * Builds a UPnP SUBSCRIBE request to a remote subscription's event URL, with a SID header taken
 * from its current subscription id and a TIMEOUT header taken from its requested duration.
 */
package unnamed;

import org.fourthline.cling.model.message.UpnpRequest;
import org.fourthline.cling.model.message.header.TimeoutHeader;
import org.fourthline.cling.model.message.header.UpnpHeader;

/**
 * Subscribe request carrying the SID and TIMEOUT headers of a subscription.
 */
public class SubscribeCommand extends UpnpRequestMessage
{
	public SubscribeCommand(RemoteSubscription connection, UpnpHeaders headers)
	{
		super(UpnpRequest.Method.SUBSCRIBE, connection.getEventSubscriptionUrl());
		
		connection.getSubscriptionId();
		this.headers.addHeader(UpnpHeader.Type.SID, new SubscriptionId(connection.getSubscriptionId()));
		int timeoutSeconds;
		// The duration is read under the subscription object's monitor, so this read matches any
		// writer that synchronizes on the same object.
		synchronized (connection) {
			timeoutSeconds = connection.requestedDurationSeconds;
		}
		this.headers.addHeader(UpnpHeader.Type.TIMEOUT, new TimeoutHeader(timeoutSeconds));
	}
}
