/*
 * Message kinds, each tied to a fixed protobuf number returned by getNumber; UNKNOWN is zero.
 */
package messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum
{
	UNKNOWN(0),
	DATA_MESSAGE(1),
	TOPIC(2),
	DISPLAY_NOTIFICATION(3);
	
	private final int number;
	
	private MessageType(int value)
	{
		this.number = value;
	}
	
	@Override
	public int getNumber()
	{
		return number;
	}
}
