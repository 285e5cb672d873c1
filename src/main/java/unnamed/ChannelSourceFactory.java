package unnamed;

import android.app.Application;

import com.telvovia.stbemu.core.player.impl.PlayerManager;

import javax.inject.Provider;

public final class ChannelSourceFactory implements Provider<ChannelSource> {
    public final Provider<Application> applicationProvider;
    public final Provider<PlayerManager> playerProvider;
    public final Provider<String> nameProvider;
    public final int kind;

    public ChannelSourceFactory(Provider<Application> applicationProvider, Provider<PlayerManager> playerProvider,
                                Provider<String> nameProvider, int kind) {
        this.applicationProvider = applicationProvider;
        this.playerProvider = playerProvider;
        this.nameProvider = nameProvider;
        this.kind = kind;
    }

    @Override
    public ChannelSource get() {
        return new ChannelSource(applicationProvider.get(), playerProvider.get(), nameProvider.get());
    }
}
