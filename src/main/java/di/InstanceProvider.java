package di;

/** Always supplies the instance it was created with. */
public final class InstanceProvider implements ScopedProvider {
	/**
	 * May be null; get() then returns null on every call.
	 */
	public final Object instance;
	
	public InstanceProvider(Object value) {
		this.instance = value;
	}
	
	@Override
	public final Object get() {
		return this.instance;
	}
}
