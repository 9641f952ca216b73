/*
 * Lets a ViewModelProvider build a HistoryViewModel, which needs a repository argument that the
 * default no-argument factory cannot supply.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.zipapp.unrar.compressfile.data.repository.HistoryRepository;

import app.archive.tools.core.common.viewmodel.HistoryViewModel;

/**
 * Makes HistoryViewModel over the given repository, whatever class is asked for.
 */
public class HistoryViewModelFactory implements ViewModelProvider.Factory {
    private final HistoryRepository repository;

    public HistoryViewModelFactory(HistoryRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new HistoryViewModel(repository);
    }
}
