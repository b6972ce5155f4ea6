package wordlist;

import android.app.Application;

import app.magnet.sync.SettingsRepository;

/** View model of the word-list selector bottom sheets: the selection state and the word-list repository. */
public final class WordListSelectorViewModel extends WordListViewModel {
    public final SettingsRepository repository;

    public WordListSelectorViewModel(Application application) {
        super(application);
        repository = SettingsRepository.FACTORY.getRepository(application);
    }
}
