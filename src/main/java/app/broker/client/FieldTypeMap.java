/*
 * Maps each FieldType ordinal to a case number from 1 to 4 for switch statements. Each store is
 * guarded, so a constant missing at run time leaves its slot at 0.
 */
package app.broker.client;

public abstract class FieldTypeMap {
	public static final int[] $SwitchMap$client$FieldType;
	
	static {
		int[] ordinals = new int[FieldType.values().length];
		try {
			ordinals[FieldType.NAME.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FieldType.FAMILY_HEAD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FieldType.PAN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FieldType.MOBILE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$client$FieldType = ordinals;
	}
}
