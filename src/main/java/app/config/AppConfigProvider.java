/*
 * Two stateless instances serve as a config supplier and a binding factory. getConfig reads the
 * current value from the supplier on the shared app component each time it is called. create
 * builds a ConfigModule.ConfigProvider from the ConfigSource taken from the given registry.
 */
package app.config;

import java.util.List;

import flags.AppComponent;
import flags.ConfigHolder;

import registry.ConfigSupplier;
import registry.ServiceRegistry;

import modules.ConfigModule;

import defaults.BindingFactory;
import defaults.ConfigDefaults;

import sources.ConfigSource;

public final class AppConfigProvider implements ConfigSupplier, BindingFactory {
    public static final AppConfigProvider alternateInstance;
    public static final AppConfigProvider instance;

    @Override
    public Object getConfig() {
        // Reads the defaults so their class is initialized before the value is fetched.
        List values = ConfigDefaults.entries;
        // The value is fetched on every call and is not cached here.
        return ((ConfigHolder) AppComponent.shared.supplier.get()).getValue();
    }

    @Override
    public Object create(ServiceRegistry serviceRegistry) {
        return new ConfigModule.ConfigProvider(serviceRegistry.get(ConfigSource.class));
    }

    static {
        instance = new AppConfigProvider();
        alternateInstance = new AppConfigProvider();
    }
}
