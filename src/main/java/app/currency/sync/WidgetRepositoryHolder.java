/*
 * Lets the widget tasks reach the repository and publish the stored row id without depending on a
 * concrete view model class.
 */
package app.currency.sync;

import androidx.lifecycle.MutableLiveData;

import app.rates2.WidgetRepository;

/**
 * What the widget tasks (RefreshAllWidgets, SaveLastUpdateTime, ...) need of their view model:
 * the widget repository and the LiveData that receives the stored widget's row id.
 */
public interface WidgetRepositoryHolder {

    WidgetRepository getWidgetRepository();

    MutableLiveData<Object> getLastUpdate();
}
