/*
 * Firebase component factory that builds a LibraryVersion for a fixed library name, asking its
 * VersionProvider for the version.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String libraryName;
    public final VersionProvider versionProvider;

    public LibraryVersionComponent(String libraryName, VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The container supplies the Android Context. A null version from the provider makes the
        // LibraryVersion constructor throw.
        Context context = (Context) componentContainer.get(Context.class);
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion(context));
    }
}
