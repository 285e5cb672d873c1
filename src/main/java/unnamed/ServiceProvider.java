/*
 * A single javax.inject Provider class that builds one of sixteen kinds of object, chosen by the
 * kind number, from one wrapped provider. get creates a new instance on every call. Most kinds
 * pass the provider's current value to a constructor. Kinds 3, 10, 11, 13 and 14 cast that value
 * to another type first. Kind 12 and the default pass LazyFactory's wrapper around the provider
 * instead of a value.
 */
package unnamed;

import android.content.Context;

import com.telvovia.stbemu.core.db.room.AppDatabase;
import com.telvovia.stbemu.platform.TextResourceReader;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Provider<AppDatabase> provider;

    /**
     * Every branch stores the same provider, so kind only has an effect in get.
     */
    public ServiceProvider(Provider provider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.provider = provider;
                break;
            case 2:
                this.provider = provider;
                break;
            case 3:
                this.provider = provider;
                break;
            case 4:
                this.provider = provider;
                break;
            case 5:
                this.provider = provider;
                break;
            case 6:
                this.provider = provider;
                break;
            case 7:
                this.provider = provider;
                break;
            case 8:
                this.provider = provider;
                break;
            case 9:
                this.provider = provider;
                break;
            case 10:
                this.provider = provider;
                break;
            case 11:
                this.provider = provider;
                break;
            case 12:
                this.provider = provider;
                break;
            case 13:
                this.provider = provider;
                break;
            case 14:
                this.provider = provider;
                break;
            case 15:
                this.provider = provider;
                break;
            default:
                this.provider = provider;
                break;
        }
    }

    /**
     * Builds a fresh object on each call; nothing is cached here.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new DatabaseRepository(this.provider.get());
            case 1:
                return new DatabaseStore(this.provider.get());
            case 2:
                return new DatabaseEntryRepository(this.provider.get());
            case 3:
                // For this kind the wrapped provider must yield a StorageSettings despite its
                // declared AppDatabase type; otherwise this cast throws ClassCastException. Kinds
                // 10 and 11 have the same requirement.
                return new SettingsProvider((StorageSettings) (Object) this.provider.get());
            case 4:
                return new DatabaseAccessor(this.provider.get());
            case 5:
                return new PlaybackHistoryWriter(this.provider.get());
            case 6:
                return new DatabaseGateway(this.provider.get());
            case 7:
                return new DownloadRepository(this.provider.get());
            case 8:
                return new RecordRepository(this.provider.get());
            case 9:
                return new SettingsRepository(this.provider.get());
            case 10:
                return new OverlayManager((StorageSettings) (Object) this.provider.get());
            case 11:
                return new LocaleContextApplier((StorageSettings) (Object) this.provider.get());
            case 12: {
                LifecycleHandler handler = new LifecycleHandler();
                // The provider itself, not its value, is passed to LazyFactory, so get is not
                // called on it here.
                handler.dependency = LazyFactory.create(this.provider);
                return handler;
            }
            case 13:
                // Kinds 13 and 14 need a provider that actually yields a Context, or the cast
                // throws ClassCastException.
                return new AppContextService((Context) (Object) this.provider.get());
            case 14:
                return new TextResourceReader((Context) (Object) this.provider.get());
            // Kind 15 and any value not listed above end up here.
            default:
                return new LazyServiceHolder(LazyFactory.create(this.provider));
        }
    }
}
