/*
 * Messaging event kinds, each carrying the fixed number that getNumber reports for protobuf
 * encoding.
 */
package messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum
{
	UNKNOWN_EVENT(0),
	MESSAGE_DELIVERED(1),
	MESSAGE_OPEN(2);
	
	private final int number;
	
	private EventType(int value)
	{
		this.number = value;
	}
	
	@Override
	public int getNumber()
	{
		return number;
	}
}
