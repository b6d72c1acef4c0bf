/*
 * Exposes a single getData method returning LiveData holding type T.
 */
package app.media;

import androidx.lifecycle.LiveData;

public interface DataSource<T> {

    public LiveData<T> getData();
}
