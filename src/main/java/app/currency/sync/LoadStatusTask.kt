/*
 * Has the currency repository update translations, passing the error LiveData along.
 */
package app.currency.sync

class LoadStatusTask(
    private val viewModel: ConverterViewModel
) {
    suspend operator fun invoke() {
        viewModel.currencyRepository.updateTranslations(viewModel.errorLiveData)
    }
}
