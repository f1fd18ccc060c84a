/*
 * One-argument function whose behaviour is picked by mode. Mode 0 stamps every currency in a list
 * with index and the captured Filter and returns that same list. Mode 1 maps a selected Filter to
 * the currency-count LiveData switched through a FavoriteCurrencyLoader. Any other mode wraps a
 * widget's LiveData in a MediatorLiveData and switches it through a DispatchLambda for the list
 * view model.
 */
package app.rates2;

import app.cache.CurrencyEntity;
import app.converter.flow.DispatchLambda;
import app.currency.CurrencyWithTranslation;
import app.currency.Filter;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.CurrencyListViewModel;
import app.currency.sync.FavoriteCurrencyLoader;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.CallbackLambda;
import androidx.lifecycle.FunctionObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.lifecycle.Transformations;

import java.util.Iterator;
import java.util.List;

public final class RateMapperLambda extends kotlin.jvm.internal.Lambda implements Function1 {
   public final int index;
   public final int mode;
   public final Object capture;

   /**
    * A Filter capture always selects mode 0, the list-stamping mapping.
    */
   public RateMapperLambda(int index, Filter filter) {
      super(1);
      this.mode = 0;
      this.index = index;
      this.capture = filter;
   }

   /**
    * capture must suit mode: a ConverterViewModel for 1 and a CurrencyListViewModel for other
    * values, or the cast in invoke throws ClassCastException.
    */
   public RateMapperLambda(androidx.lifecycle.ViewModel viewModel, int index, int mode) {
      super(1);
      this.mode = mode;
      this.capture = viewModel;
      this.index = index;
   }

   // The mode chosen at construction selects which mapping this lambda performs.
   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
      case 0:
         List list = (List)arg;
         checks.Checks.checkNotNullParameter("list", list);
         Iterable items = (Iterable)list;
         Filter filter = (Filter)this.capture;
         Iterator iterator = items.iterator();

         // Entries are changed in place; for example, an index of 3 sets cachedFlag to 3 on every
         // currency.
         while(iterator.hasNext()) {
            CurrencyWithTranslation item = (CurrencyWithTranslation)iterator.next();
            CurrencyEntity currency = item.currency;
            currency.cachedFlag = this.index;
            checks.Checks.checkNotNullParameter("<set-?>", filter);
            currency.rateState = filter;
         }

         // Returns the input list itself, not a copy.
         return (List)items;
      case 1:
         Filter selectedFilter = (Filter)arg;
         ConverterViewModel viewModel = (ConverterViewModel)this.capture;
         CurrencyRepository repository = viewModel.currencyRepository;
         checks.Checks.checkNotNull(selectedFilter);
         // switchMap reruns the loader each time the count source for this filter emits.
         return Transformations.switchMap(repository.observeCurrencyCount(selectedFilter), new FavoriteCurrencyLoader(viewModel, this.index, selectedFilter));
      default:
         Long value = (Long)arg;
         CurrencyListViewModel listViewModel = (CurrencyListViewModel)this.capture;
         // In this mode index is the widget id.
         int widgetId = this.index;
         LiveData source = listViewModel.currencyDetailRepository.observeWidget(widgetId);
         BooleanRef firstValuePending = new BooleanRef();
         firstValuePending.element = true;
         boolean hasValue;
         // An initialised source seeds the mediator with its current value and clears
         // firstValuePending, and otherwise the mediator starts empty.
         if (source.isInitialized()) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         MediatorLiveData mediator;
         if (hasValue) {
            firstValuePending.element = false;
            mediator = new MediatorLiveData(source.getValue());
         } else {
            mediator = new MediatorLiveData();
         }

         // The BooleanRef is shared with the observer, so it sees the flag state chosen above.
         CallbackLambda observer = new CallbackLambda(mediator, 0, firstValuePending);
         mediator.addSource(source, new FunctionObserver(0, observer));
         return Transformations.switchMap(mediator, new DispatchLambda(22, listViewModel));
      }
   }
}
