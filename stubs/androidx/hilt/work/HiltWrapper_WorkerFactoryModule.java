// Stand-in for the module of androidx.hilt:hilt-work (not served here) that the checked-in
// App_HiltComponents lists. It binds nothing: no code of this app asks for a worker factory.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
  private HiltWrapper_WorkerFactoryModule() {
  }
}
