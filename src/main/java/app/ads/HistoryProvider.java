/*
 * Builds the history data stack: it opens the app database, takes its history DAO, passes it to
 * HistoryRepository.getInstance, and wraps that repository in a HistoryViewModelFactory. Both
 * methods obtain the repository by the same path.
 */
package app.ads;

import android.content.Context;

import com.calbedor.zipapp.unrar.compressfile.data.repository.HistoryRepository;
import com.calbedor.zipapp.unrar.compressfile.data.room.AppDatabase;

import app.viewmodel.HistoryViewModelFactory;

public class HistoryProvider {
    public static HistoryRepository getHistoryRepository(Context context) {
        return HistoryRepository.getInstance(
                AppDatabase.getInstance(context).historyDao());
    }

    public static HistoryViewModelFactory createViewModelFactory(Context context) {
        return new HistoryViewModelFactory(getHistoryRepository(context));
    }
}
