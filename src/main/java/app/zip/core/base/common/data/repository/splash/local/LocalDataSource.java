package app.zip.core.base.common.data.repository.splash.local;

/**
 * Local source of the splash data.
 */
public interface LocalDataSource {
}
