package unnamed;

/**
 * Subscribe request carrying the SID and TIMEOUT headers of a subscription.
 */
public class SubscribeCommand extends UpnpRequestMessage
{
	public SubscribeCommand(RemoteSubscription connection, UpnpHeaders headers)
	{
		super(UpnpRequest.Method.SUBSCRIBE, connection.getEventSubscriptionUrl());
		
		connection.getSubscriptionId();
		this.headers.add(UpnpHeader.Type.SID, new SubscriptionId(null));
		int timeoutSeconds;
		synchronized (connection) {
			timeoutSeconds = connection.requestedDurationSeconds;
		}
		this.headers.add(UpnpHeader.Type.TIMEOUT, new TimeoutHeader(timeoutSeconds));
	}
}
