/*
 * Defines the Dagger component tree for the app's dependency injection, with SingletonC as the
 * root and each nested class a narrower scope below it. The components do not name their parents;
 * a child is attached by a builder module listed in its parent's modules. So SingletonC reaches
 * ActivityRetainedC and ServiceC, ActivityRetainedC reaches ActivityC and ViewModelC, ActivityC
 * reaches FragmentC and ViewC, and FragmentC reaches ViewWithFragmentC. Each component also
 * implements the injector and entry-point interfaces of the Android classes served at its scope,
 * and those classes reach their dependencies through these interfaces.
 */
package com.alrera.wordnotification.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.alrera.wordnotification.core.services.AlgorithmReceiver_GeneratedInjector;
import com.alrera.wordnotification.core.services.NotificationRestorerReceiver_GeneratedInjector;
import com.alrera.wordnotification.di.BindDataModule;
import com.alrera.wordnotification.di.ProvideDataModule;
import com.alrera.wordnotification.presentation.MainActivityVM_HiltModules;
import com.alrera.wordnotification.presentation.MainActivity_GeneratedInjector;
import com.alrera.wordnotification.presentation.addingwords.AddingWordsFragment_GeneratedInjector;
import com.alrera.wordnotification.presentation.addingwords.AddingWordsVM_HiltModules;
import com.alrera.wordnotification.presentation.addingwords.actions.EditWordDialog_GeneratedInjector;
import com.alrera.wordnotification.presentation.addingwords.choicelanguage.ChoiceLanguageDialog_GeneratedInjector;
import com.alrera.wordnotification.presentation.addingwords.worddetails.WordDetailsDialog_GeneratedInjector;
import com.alrera.wordnotification.presentation.addingwords.worddetails.WordDetailsVM_HiltModules;
import com.alrera.wordnotification.presentation.choosingdictionary.ChoosingDictionaryFragment_GeneratedInjector;
import com.alrera.wordnotification.presentation.choosingdictionary.ChoosingDictionaryVM_HiltModules;
import com.alrera.wordnotification.presentation.choosingdictionary.MenuForDictionaryDialog_GeneratedInjector;
import com.alrera.wordnotification.presentation.choosingdictionary.library.LibraryDictionariesFragment_GeneratedInjector;
import com.alrera.wordnotification.presentation.choosingdictionary.library.LibraryDictionariesVM_HiltModules;
import com.alrera.wordnotification.presentation.profile.ProfileFragment_GeneratedInjector;
import com.alrera.wordnotification.presentation.profile.ProfileVM_HiltModules;
import com.alrera.wordnotification.presentation.profile.evalution.EvaluationAppDialog_GeneratedInjector;
import com.alrera.wordnotification.presentation.randomizer.RandomizingFragment_GeneratedInjector;
import com.alrera.wordnotification.presentation.randomizer.RandomizingVM_HiltModules;
import com.alrera.wordnotification.presentation.settings.ModeSettingsFragment_GeneratedInjector;
import com.alrera.wordnotification.presentation.settings.ModeSettingsVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor keeps the outer class from being instantiated, so it serves only as a
   * namespace for the nested components and modules.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BindDataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ProvideDataModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AlgorithmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      NotificationRestorerReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that lives across activity recreation. Its eight KeyModule entries match
   * the eight BindsModule entries in ViewModelC one for one, so a new ViewModel needs its module
   * added to both lists. It builds ActivityC and ViewModelC through its two builder modules.
   */
  @Subcomponent(
      modules = {
          AddingWordsVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChoosingDictionaryVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LibraryDictionariesVM_HiltModules.KeyModule.class,
          MainActivityVM_HiltModules.KeyModule.class,
          ModeSettingsVM_HiltModules.KeyModule.class,
          ProfileVM_HiltModules.KeyModule.class,
          RandomizingVM_HiltModules.KeyModule.class,
          WordDetailsVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This is the builder behind the ActivityRetainedComponentBuilder binding. The
    // retained-component manager obtains it through the entry point that SingletonC implements.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scope child of SingletonC with no modules and no injectors, so it only passes
   * singleton bindings through. ServiceComponentManager reaches its builder through the entry
   * point on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Per-activity child of ActivityRetainedC that injects MainActivity and supplies the default
   * ViewModel factories for it. Its builder modules make FragmentC and ViewC its children, so
   * fragments and views in the activity can see activity-scoped bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Its BindsModule entries bind each of the eight ViewModels for
   * HiltViewModelFactory, which it reaches through the factories entry point this component
   * implements.
   */
  @Subcomponent(
      modules = {
          AddingWordsVM_HiltModules.BindsModule.class,
          ChoosingDictionaryVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LibraryDictionariesVM_HiltModules.BindsModule.class,
          MainActivityVM_HiltModules.BindsModule.class,
          ModeSettingsVM_HiltModules.BindsModule.class,
          ProfileVM_HiltModules.BindsModule.class,
          RandomizingVM_HiltModules.BindsModule.class,
          WordDetailsVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View-scope child of ActivityC that adds no modules, so it exposes only what its ancestors
   * bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC that injects the eleven fragments and dialogs listed, so a new
   * fragment or dialog class needs its injector added here. Its builder module makes
   * ViewWithFragmentC its child, whose builder the ViewComponentManager entry point hands out.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements AddingWordsFragment_GeneratedInjector,
      ChoosingDictionaryFragment_GeneratedInjector,
      ChoiceLanguageDialog_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      EditWordDialog_GeneratedInjector,
      EvaluationAppDialog_GeneratedInjector,
      LibraryDictionariesFragment_GeneratedInjector,
      MenuForDictionaryDialog_GeneratedInjector,
      ModeSettingsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RandomizingFragment_GeneratedInjector,
      WordDetailsDialog_GeneratedInjector,
      FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC that adds no bindings. Because it sits below FragmentC, fragment-scoped
   * bindings are visible to it as well.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC as a subcomponent makes it a child of whichever component installs
   * this module, which is SingletonC.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete builder to Hilt's generic builder type, so code that knows only
     * ActivityRetainedComponentBuilder can request it. The same pattern repeats in each builder
     * module below.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC becomes its child.
   */
  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from a retained component and can
   * see its bindings.
   */
  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which places ViewModelC beside ActivityC rather than
   * under it, so ViewModel bindings cannot reach activity-scoped ones.
   */
  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a sibling of FragmentC, so views attached directly
   * to the activity cannot reach fragment bindings.
   */
  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, exposing FragmentC.Builder as FragmentComponentBuilder.
   */
  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, the deepest link in the tree.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
