/*
 * Positive-button handler for the delete-favorite dialog: it launches a TimestampSyncTask for the
 * fragment's view model in that view model's scope on the IO dispatcher, then navigates up from
 * the fragment.
 */
package app.ui.binding;

import app.currency.sync.FavoritesViewModel;
import app.currency.sync.TimestampSyncTask;


import androidx.navigation.fragment.NavHostFragment;

import checks.Checks;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import sk.zallarix.converter.ui.fragments.FavoriteDetailFragment;

public final class DeleteFavoriteListener implements DialogInterface.OnClickListener {
    public final FavoriteDetailFragment fragment;

    public DeleteFavoriteListener(FavoriteDetailFragment favoriteDetailFragment) {
        this.fragment = favoriteDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FavoriteDetailFragment favoriteDetailFragment = this.fragment;
        Checks.checkNotNullParameter("this$0", favoriteDetailFragment);
        int i2 = FavoriteDetailFragment.DEFAULT_ID;
        FavoritesViewModel viewModel = favoriteDetailFragment.getViewModel();
        Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new TimestampSyncTask(viewModel), 2);
        // Navigation runs right after the launch and does not wait for the IO work, which belongs
        // to the view model's scope rather than to the fragment.
        NavHostFragment.findNavController(favoriteDetailFragment).navigateUp();
    }
}
