package di;

/** Always supplies the instance it was created with. */
public final class InstanceProvider implements ScopedProvider {
	/**
	 * May be null; get() then returns null on every call.
	 */
	public final Object value;
	
	public InstanceProvider(Object value) {
		this.value = value;
	}
	
	@Override
	public final Object get() {
		return this.value;
	}
}
