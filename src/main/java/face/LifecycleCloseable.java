package face;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

/**
 * A closeable lifecycle observer that is closed when the observed lifecycle is destroyed.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver {

  /**
   * Runs on ON_DESTROY; declaring no IOException lets callers close it without a try block.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
