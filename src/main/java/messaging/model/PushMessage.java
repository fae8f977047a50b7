/*
 * Immutable record of one push message: timestamp, identifiers, title and body, image URL and deep
 * link, priority, ttl, topic, payload and the message, platform and event kinds. Every field is
 * public and set once by the constructor.
 */
package messaging.model;

public final class PushMessage
{
	public final long timestamp;
	public final String messageId;
	public final String title;
	public final MessageType messageType;
	public final PlatformType platform;
	public final String body;
	public final String imageUrl;
	public final int priority;
	public final int ttl;
	public final String deepLink;
	public final EventType eventType;
	public final String topic;
	public final String payload;
	
	public static final int DEFAULT_VALUE = 0;
	
	static
	{
		MessageType defaultMessageType = MessageType.UNKNOWN;
		PlatformType defaultPlatform = PlatformType.UNKNOWN_OS;
		EventType defaultEventType = EventType.UNKNOWN_EVENT;
	}

	/**
	 * Takes the fields in declaration order and checks nothing, so any reference argument may be
	 * null.
	 */
	public PushMessage(final long timestamp, final String messageId,
		final String title, final MessageType messageType,
		final PlatformType platform, final String body,
		final String imageUrl, final int priority,
		final int ttl, final String deepLink,
		final EventType eventType, final String topic,
		final String payload)
	{
		this.timestamp = timestamp;
		this.messageId = messageId;
		this.title = title;
		this.messageType = messageType;
		this.platform = platform;
		this.body = body;
		this.imageUrl = imageUrl;
		this.priority = priority;
		this.ttl = ttl;
		this.deepLink = deepLink;
		this.eventType = eventType;
		this.topic = topic;
		this.payload = payload;
	}
}
