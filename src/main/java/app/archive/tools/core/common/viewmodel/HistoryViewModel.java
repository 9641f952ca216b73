package app.archive.tools.core.common.viewmodel;

import androidx.lifecycle.ViewModel;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.data.repository.HistoryRepository;

import java.util.List;

/**
 * History rows of compressed and extracted files. Reads and deletes run on the caller's thread;
 * insert and update are written in the background and return at once.
 */
public class HistoryViewModel extends ViewModel {
    private final HistoryRepository repository;

    public HistoryViewModel(HistoryRepository repository) {
        this.repository = repository;
    }

    /**
     * Compressed files when isArchive is true, extracted folders otherwise; newest first.
     */
    public List<History> getHistories(boolean isArchive) {
        return repository.getHistories(isArchive);
    }

    public void deleteHistory(int id) {
        repository.deleteHistoryById(id);
    }

    /**
     * Returns null when no row has this path.
     */
    public History getHistoryByPath(String path) {
        return repository.getHistoryByPath(path);
    }

    /**
     * Returns before the row is written, so getHistoryByPath called right after may still return
     * null for this path.
     */
    public void insert(History history) {
        repository.insertHistory(history);
    }

    /**
     * Also returns before writing, so a read right after may still see the old values.
     */
    public void update(History history) {
        repository.updateHistory(history);
    }
}
