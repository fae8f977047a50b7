/*
 * An animatable Property that sets one alpha on every direct child of a ViewGroup and stores that
 * alpha as a view tag so it can be read back.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
	public static final ChildrenAlphaProperty CHILDREN_ALPHA =
			new ChildrenAlphaProperty(Float.class, "childrenAlpha");

	public ChildrenAlphaProperty(Class HCLabel, String name) {
		super(HCLabel, name);
	}

	@Override
	public Float get(ViewGroup viewGroup) {
		// A group that was never set has no tag, so it reads as fully opaque 1.
		Float tag = (Float) viewGroup.getTag(R.id.mtrl_child_content_container);
		return tag == null ? 1f : tag;
	}

	@Override
	public void set(ViewGroup viewGroup, Float alpha) {
		float value = alpha;
		// The tag is written before the children, so get returns the new value. Children added
		// later are not updated until the next set.
		viewGroup.setTag(R.id.mtrl_child_content_container, alpha);
		int count = viewGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			viewGroup.getChildAt(i).setAlpha(value);
		}
	}
}
