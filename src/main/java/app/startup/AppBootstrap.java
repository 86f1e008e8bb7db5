/*
 * Holds a Context and derives several Android services from it: a hand-wired transport component
 * graph, a screen-size bucket, an action-bar height, the connectivity service, and a one-thread
 * background task for emoji metadata. Instances come from create or one of the two constructors.
 * Only createGlideComponent checks that the context field is set. getScreenBucket,
 * getActionBarHeight and get read it directly, so it must be assigned before they run.
 */
package app.startup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;

import com.papa888.R;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.transport.TransportRuntimeFactory;

public final class AppBootstrap implements app.util.ValueSupplier, app.emoji.MetadataLoader {
    /**
     * Set by create or the two-argument constructor; the no-argument constructor leaves it null
     * until a caller assigns this public field.
     */
    public Context context;

    /**
     * Stores the given context as is, without switching to its application context as mode 2 of
     * the two-argument constructor does.
     */
    public static AppBootstrap create(Context context) {
        AppBootstrap appBootstrap = new AppBootstrap();
        appBootstrap.context = context;
        return appBootstrap;
    }

    /**
     * Starts loading on a private executor and returns without waiting, because execute only
     * queues the task.
     */
    @Override
    public void initialize(app.emoji.MetadataLoaderCallback callback) {
        app.emoji.NamedThreadFactory threadFactory = new app.emoji.NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads and a maximum of one means at most one worker ever runs; the unbounded
        // deque makes any extra task wait instead of adding threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // With no core threads the lone worker already ends after 15 idle seconds; allowing core
        // timeout also demands a positive keep-alive, which 15 seconds meets.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new com.google.firebase.crashlytics.internal.common.g_2(this, callback, threadPoolExecutor, 5));
    }

    /**
     * Wires the component graph in dependency order, so each factory is built only after the
     * providers it takes exist; moving a step earlier would hand it a null field. The executor,
     * backend registry, package name, event store and runtime providers go through
     * CachedProvider.of, while the schema manager, work scheduler, default scheduler and uploader
     * factories are stored directly.
     */
    public app.transport.TransportComponent createGlideComponent() {
        Context context = this.context;
        // Fails fast when no context was set, for example after the no-argument constructor.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        app.transport.TransportComponent component = new app.transport.TransportComponent();
        component.executorProvider = app.inject.CachedProvider.of(app.transport.ExecutorFactory.INSTANCE);
        com.bumptech.glide.load.data.i_2 contextFactory = new com.bumptech.glide.load.data.i_2(context);
        component.contextProvider = contextFactory;
        app.provider.InstanceProvider backendRegistryProvider = app.inject.CachedProvider.of(new app.backend.BackendRegistryFactory(contextFactory, new app.backend.CreationContextFactory(contextFactory, app.time.EventClockHolder.INSTANCE, app.time.UptimeClockHolder.INSTANCE)));
        component.backendRegistryProvider = backendRegistryProvider;
        // Reads back the provider stored just above, so it is the same object as contextFactory.
        com.bumptech.glide.load.data.i_2 contextProvider = component.contextProvider;
        app.store.DbNameFactory dbNameFactory = app.store.DbNameHolder.INSTANCE;
        app.store.SchemaVersionFactory schemaVersionFactory = app.store.SchemaVersionHolder.INSTANCE;
        app.store.SchemaManagerFactory schemaManagerFactory = new app.store.SchemaManagerFactory(contextProvider, dbNameFactory, schemaVersionFactory);
        component.schemaManagerFactory = schemaManagerFactory;
        app.provider.InstanceProvider packageNameProvider = app.inject.CachedProvider.of(new app.store.PackageNameFactory(component.contextProvider));
        component.packageNameProvider = packageNameProvider;
        // The event store takes the schema manager factory and package-name provider built above,
        // which is why those two steps must come first.
        app.provider.InstanceProvider eventStoreProvider = app.inject.CachedProvider.of(new app.store.EventStoreFactory(app.time.EventClockHolder.INSTANCE, app.time.UptimeClockHolder.INSTANCE, app.store.StoreConfigHolder.INSTANCE, schemaManagerFactory, packageNameProvider));
        component.eventStoreProvider = eventStoreProvider;
        app.scheduling.WorkSchedulerFactory workSchedulerFactory = new app.scheduling.WorkSchedulerFactory(component.contextProvider, eventStoreProvider, new app.scheduling.SchedulerConfigFactory(app.time.EventClockHolder.INSTANCE), app.time.UptimeClockHolder.INSTANCE);
        component.workSchedulerFactory = workSchedulerFactory;
        // The event store provider fills two separate parameters of this factory.
        component.defaultSchedulerFactory = new app.scheduling.DefaultSchedulerFactory(component.executorProvider, component.backendRegistryProvider, workSchedulerFactory, component.eventStoreProvider, component.eventStoreProvider);
        // The event store provider fills three parameters here, and the work scheduler factory
        // from above is reused.
        component.uploaderFactory = new app.upload.UploaderFactory(component.contextProvider, component.backendRegistryProvider, component.eventStoreProvider, component.workSchedulerFactory, component.executorProvider, component.eventStoreProvider, app.time.EventClockHolder.INSTANCE, app.time.UptimeClockHolder.INSTANCE, component.eventStoreProvider);
        app.provider.InstanceProvider executorProvider = component.executorProvider;
        app.provider.InstanceProvider storeProvider = component.eventStoreProvider;
        // Built last because it takes both the default scheduler and uploader factories; the work
        // initializer receives the store provider in two positions.
        component.runtimeProvider = app.inject.CachedProvider.of(new TransportRuntimeFactory(app.time.EventClockHolder.INSTANCE, app.time.UptimeClockHolder.INSTANCE, component.defaultSchedulerFactory, component.uploaderFactory, new app.upload.WorkInitializerFactory(executorProvider, storeProvider, component.workSchedulerFactory, storeProvider)));
        return component;
    }

    // Maps the current screen size to a size bucket from 2 to 5.
    public int getScreenBucket() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // With width at most 600dp the two 960/720 checks always hold, so bucket 5 results exactly
        // when the smallest width or the width exceeds 600dp; width 800 gives 5.
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600 && ((widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960))) {
            // Width 500 to 600 gives 4, and so does width 481 to 499 when height exceeds 640;
            // width 490 with height 800 gives 4.
            if (widthDp < 500 && ((widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640))) {
                // Width 411 with height 731 gives 3, width 320 gives 2.
                return widthDp >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Reads a layout dimension from the action-bar style; when tabs are not embedded it caps it at
     * the stacked maximum height, so a styled 56px with a 48px cap returns 48.
     */
    public int getActionBarHeight() {
        int dimensionPixelSize;
        Context context = this.context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, app.res.Styleables.ACTION_BAR, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(13, 0);
        Resources resources = context.getResources();
        if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height);
            dimensionPixelSize = Math.min(layoutDimension, dimensionPixelSize);
        } else {
            // Embedded tabs keep the styled value uncapped.
            dimensionPixelSize = layoutDimension;
        }
        // Recycled after the last read and before returning, since obtained TypedArrays must be
        // released.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    /**
     * Looks the connectivity service up by name on every call; the cast adds nothing, as the
     * return type is Object.
     */
    @Override
    public Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    public AppBootstrap() {
    }

    // Mode 2 keeps the application context instead of the given one.
    public AppBootstrap(Context context, int mode) {
        // Any other mode, including the 0 that SupportHub passes, keeps the given context
        // unchanged.
        switch (mode) {
            default:
                this.context = context;
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
        }
    }
}
