/*
 * Client platforms, each with a fixed protobuf number from getNumber, zero meaning UNKNOWN_OS.
 */
package messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformType implements ProtoEnum
{
	UNKNOWN_OS(0),
	ANDROID(1),
	IOS(2),
	WEB(3);
	
	private final int number;
	
	private PlatformType(int value)
	{
		this.number = value;
	}
	
	@Override
	public int getNumber()
	{
		return number;
	}
	
}
