/*
 * Wraps a single BaseFragment in a final field that only the constructor sets.
 */
package app.listeners;

import lorvabex.utils.BaseFragment;

public final class FragmentHolder {
    public final BaseFragment fragment;

    public FragmentHolder(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }
}
