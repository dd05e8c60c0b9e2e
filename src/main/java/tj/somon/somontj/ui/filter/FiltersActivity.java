/*
 * Lets the user edit an ad search filter received as a parcelable intent extra and returns the
 * edited filter as the activity result. Category, city and attribute choices live in shared
 * fields: mCategoryId, mQueryMultiMap (query parameter name to values) and mCitiesWithDistricts
 * (city id to district ids). Every widget writes into these fields and then calls requestAdsCount,
 * which cancels any in-flight count request and shows the ad count from the new one. Choosing a
 * category loads its attribute descriptions, which are turned into input, picker or range views by
 * filter type. Cities come from a separate chooser activity and are read back in onActivityResult.
 */
package tj.somon.somontj.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.HashMultimap;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.R;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.model.advert.CategoryValue;
import tj.somon.somontj.model.advert.MultiChoice;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.model.interactor.ExtensionsKt;
import tj.somon.somontj.model.repository.categories.CategoryRepository;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.States;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.city.ChoosePlaceActivity;
import tj.somon.somontj.ui.listing.AdListMVP;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.ServerTimeProvider;
import tj.somon.somontj.utils.Strings;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.BaseEditComponent;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;
import tj.somon.somontj.view.text.SimpleTextWatcher;

public class FiltersActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to route the place chooser's result;
     * REQUEST_SELECT_CATEGORY does the same for the category chooser.
     */
    public static final int SELECT_CITY_REQUEST_CODE = 0x000002FD;
    public static final int REQUEST_SELECT_CATEGORY = 1;

    /**
     * These views are bound by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.adsCount) TextView adsCountTextView;
    @BindView(R.id.pnlSearch) EditTextComponent mPnlSearch;
    @BindView(R.id.pnlPriceMax) EditTextComponent mPnlPriceMax;
    @BindView(R.id.pnlPriceMin) EditTextComponent mPnlPriceMin;
    @BindView(R.id.cbExchange) CheckBox mCbExchange;
    @BindView(R.id.pnlOrder) PickerComponent<StringValue> mPnlOrder;
    @BindView(R.id.attrsContainer) LinearLayout attrsContainer;

    /**
     * Injected in onCreate; it is then read synchronously via blockingGet on the calling thread,
     * both for the count request and when loading attributes.
     */
    @Inject CategoryRepository mCategoryRepository;

    /**
     * Looked up with findViewById in onCreate rather than bound, and cast unchecked to a picker of
     * CategoryValue.
     */
    PickerComponent<CategoryValue> mPnlSelectCategory;
    LayoutInflater lInflater;
    /**
     * Replaced with the repository result on each category load; inflateAttributesViews builds
     * views from whatever list is held here.
     */
    List<AdAttributeDescription> adAttributeDescriptions = new ArrayList<>();
    /**
     * Maps a query parameter name (an attribute name, or its min or max name for ranges) to its
     * values. Each widget removes every value for its key before putting new ones, so a key holds
     * one value except for multiple choice. The incoming filter's params are copied in before
     * views are built, so the views can restore their values from it.
     */
    HashMultimap<String, String> mQueryMultiMap = HashMultimap.create();
    /**
     * -1 means no category; requestAdsCount sends it as null and loadAttributesViews builds no
     * attribute views for it.
     */
    int mCategoryId = -1;
    /**
     * Set in initBusinessTypePanel; requestAdsCount and showResults parse its current value's key
     * as a BusinessType name.
     */
    @Nullable
    private PickerComponent<StringValue> mBusinessTypePicker;
    @Nullable
    private PickerComponent<FilterCity> mGeoLevelFirstPicker;

    /**
     * Taken from the incoming filter and always passed on in showResults. The count request sends
     * it only when the selected category's view types include MAP; resetFilter sets it to null.
     */
    MapRegion mMapRegion;
    /**
     * The latest count request; it is cancelled before a new one is made and in onStop.
     */
    private Call<Void> mCountCall;
    /**
     * Reset to 0 at the start of each count request and set from the response header once that
     * request succeeds.
     */
    int adsCount;
    /**
     * City id to district id; a value of -1 stands for the whole city, as written by prepareCity.
     * It is replaced wholesale by the place chooser's result.
     */
    private HashMultimap<Integer, Integer> mCitiesWithDistricts = HashMultimap.create();
    /**
     * Kept so resetFilter can restore the default order without rebuilding the list.
     */
    private StringValue mNewestOrder;

    public FiltersActivity() {
    }

    /**
     * Builds a default filter with business type ALL and the cities that AppSettings returns, then
     * delegates to the two-argument overload.
     */
    public static Intent getStartIntent(Context aContext) {
        List<AdCity> cities = AppSettings.getCities(aContext);

        return getStartIntent(aContext, new AdFilter.Builder()
            .withBusinessType(AdListMVP.BusinessType.ALL)
            .withCities(cities)
            .build());
    }

    /**
     * The extra key used here must match the one read by initData and initBusinessTypePanel and
     * written by showResults.
     */
    public static Intent getStartIntent(Context aContext, AdFilter aAdFilter) {
        Intent intent = new Intent(aContext, FiltersActivity.class);
        intent.putExtra("com.syverix.pin.EXTRA_AD_FILTER", aAdFilter);
        return intent;
    }

    /**
     * Steps run in a fixed order: views must be bound and the repository injected before initData
     * runs, because initData loads attributes through the repository. makeCityPanel must run
     * before initData, since prepareCity fills mGeoLevelFirstPicker. initBusinessTypePanel must
     * run before the first requestAdsCount, which reads the business picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filters);

        ButterKnife.bind(this);

        Application.getInstance()
            .getComponentHolder()
            .getAppComponent()
            .inject(this);

        Toolbar myToolbar = (Toolbar) findViewById(com.syverix.pin.R.id.toolbar);
        setSupportActionBar(myToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mPnlSelectCategory = (PickerComponent<CategoryValue>) findViewById(R.id.pnlSelectCategory);
        // Clearing the category drops every attribute view and parameter, shows the exchange
        // checkbox again (a job category may have hidden it) and refreshes the count.
        mPnlSelectCategory.setOnClearActionListener(new BaseEditComponent.OnClearActionListener() {
            @Override
            public void onClearAction() {
                mCategoryId = -1;
                mCbExchange.setVisibility(View.VISIBLE);
                clearAttrs();
                requestAdsCount();
            }
        });
        mPnlSelectCategory.setActionListener(new BaseEditComponent.OnActionListener() {
            @Override
            public void onSelectAction() {
                // The chosen category comes back in onActivityResult as the int extra "id".
                startActivityForResult(
                    SelectCategoryActivity.Companion.getStartIntent(FiltersActivity.this, false,
                        true), REQUEST_SELECT_CATEGORY);
            }
        });

        // Fetches the city list asynchronously; only failures show anything here, through
        // handleNetworkError.
        updateCities();

        mPnlSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mPnlSearch.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mPnlSearch.setMaxLines(1);

        // Price fields take digits only, up to 10 characters; parseToPrice converts them, so an
        // empty field means no bound.
        mPnlPriceMin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mPnlPriceMin.setMaxLength(10);
        mPnlPriceMin.setMaxLines(1);
        mPnlPriceMin.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        mPnlPriceMax.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mPnlPriceMax.setMaxLength(10);
        mPnlPriceMax.setMaxLines(1);
        // Max price ends the form with DONE; clearAttrs sets it back to DONE whenever the
        // attribute views are removed.
        mPnlPriceMax.setImeOptions(EditorInfo.IME_ACTION_DONE);

        makeCityPanel();
        initBusinessTypePanel();

        mPnlOrder.setKey("order");

        // The keys "newest", "cheapest" and "expensive" are the order values put into the filter;
        // initData selects the entry whose key equals the incoming filter's order.
        mNewestOrder = new StringValue("newest", getString(R.string.listing_order_newest));
        final List<StringValue> orders = new ArrayList<>();
        orders.add(mNewestOrder);
        orders.add(new StringValue("cheapest", getString(R.string.listing_order_cheapest)));
        orders.add(new StringValue("expensive", getString(R.string.listing_order_expensive)));
        BaseEditComponent.OnActionListener onActionOrderListener = new BaseEditComponent.OnActionListener() {
            @Override
            public void onSelectAction() {
                AlertDialogFactory.createListDialog(FiltersActivity.this, getString(R.string.filter_order), orders,
                    (dialog, i) -> {
                        StringValue value = orders.get(i);
                        mPnlOrder.setValue(value);
                        requestAdsCount();
                    });
            }
        };

        mPnlOrder.setActionListener(onActionOrderListener);
        mPnlOrder.setRequired(true);
        initData(orders);
        addTextWatchers();
        // Also fires when code calls setChecked with a changed state, for example when
        // loadAttributesViews unchecks the box for a job category.
        mCbExchange.setOnCheckedChangeListener((buttonView, isChecked) -> requestAdsCount());
        // Fetches the count once for the state just restored from the incoming filter.
        requestAdsCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending count call so its callback does not update this screen's views after
        // the activity has stopped.
        if (mCountCall != null) {
            mCountCall.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset clears the fields in place. Up navigation returns RESULT_CANCELED, so the caller
        // gets no filter and the edits are dropped.
        if (item.getItemId() == R.id.action_reset) {
            resetFilter();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filters, menu);
        return true;
    }

    /**
     * A category result with id -1 is handled like clearing the category. Any other id first
     * removes all attribute views and their stored values, then loads the new category's
     * attributes, so values from the old category are not carried over. A null data intent returns
     * before the count is refreshed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_SELECT_CATEGORY == requestCode) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                mCategoryId = data.getIntExtra("id", -1);
                if (mCategoryId != -1) {
                    clearAttrs();
                    loadAttributesViews();
                } else {
                    mCategoryId = -1;
                    mPnlSelectCategory.clearValue();
                    mCbExchange.setChecked(false);
                    mCbExchange.setVisibility(View.VISIBLE);
                    clearAttrs();
                }
                requestAdsCount();
            }
        }

        // The chooser returns its selection as a serialized HashMultimap under
        // "result.selected.places"; this cast is the reason for the unchecked-warning suppression
        // above.
        if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == RESULT_OK) {
            mCitiesWithDistricts = (HashMultimap<Integer, Integer>) data
                .getSerializableExtra("result.selected.places");
            fillCityData();
            requestAdsCount();
        }
    }

    /**
     * Persists the chosen places, converts them to AdCity objects, and returns a filter built from
     * every field as the RESULT_OK result.
     */
    @OnClick(R.id.resultButton)
    public void showResults(View v) {
        EventLogger.logEvent("ListingsFilter", null, 2);
        AppSettings.setSelectedCity(this, mCitiesWithDistricts);
        final List<AdCity> cities = States.getCities(mCitiesWithDistricts);

        final Intent intent = new Intent();

        // valueOf accepts the picker key because getAvailableBusiness builds each key from
        // type.name().
        AdListMVP.BusinessType businessType = AdListMVP.BusinessType.valueOf(mBusinessTypePicker.getValue().getKey());
        String searchString = mPnlSearch.getValue();
        String searchTitle;
        // An empty search field becomes null so the filter carries no title search.
        if (!TextUtils.isEmpty(searchString)) {
            searchTitle = searchString;
        } else {
            searchTitle = null;
        }

        // Prices go through parseToPrice, so an empty or unparsable field becomes a null bound.
        AdFilter filter = AdFilter.buildFilter(mCategoryId, searchTitle, parseToPrice(mPnlPriceMin.getValue()),
            parseToPrice(mPnlPriceMax.getValue()), mCbExchange.isChecked(), businessType, mQueryMultiMap, mMapRegion,
            mPnlOrder.getValue().getKey(), cities);

        intent.putExtra("com.syverix.pin.EXTRA_AD_FILTER", filter);
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Генерация полей для настройки диапазона
     *
     * @param aAdAttributeDescription описание атрибута
     */
    void spawnIntervalChoicesView(final AdAttributeDescription aAdAttributeDescription) {
        // The title block holds a horizontal row indented by margin_for_title; the min and max
        // pickers each get weight 1, so they split the row's width evenly.
        final LinearLayout linearLayoutWithTitle = createLinearLayoutWithTitle(aAdAttributeDescription);
        attrsContainer.addView(linearLayoutWithTitle);

        LinearLayout ll = new LinearLayout(this, null);
        linearLayoutWithTitle.addView(ll);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        final LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        llp.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_for_title), 0, 0, 0);
        ll.setLayoutParams(llp);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        param.weight = 1.0f;
        addMin(aAdAttributeDescription, ll, param);
        // A new params object is made so the max picker does not share a LayoutParams instance
        // with the min picker.
        param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        param.weight = 1.0f;
        addMax(aAdAttributeDescription, ll, param);
    }

    /**
     * Отправка запроса о количестве объявлений
     */
    void requestAdsCount() {
        // Only the most recent request should update the label, so an unfinished earlier one is
        // cancelled first.
        if (mCountCall != null && !mCountCall.isCanceled()) {
            mCountCall.cancel();
        }

        BigDecimal priceMin = parseToPrice(mPnlPriceMin.getValue());
        BigDecimal priceMax = parseToPrice(mPnlPriceMax.getValue());

        adsCount = 0;
        final int[] selectedCityIds = Cities.getSelectedCityIds(mCitiesWithDistricts);
        final int[] selectedDistrictIds = Cities.getSelectedDistrictIds(mCitiesWithDistricts);
        String title = mPnlSearch.getValue();
        // Looks up the selected category synchronously and checks whether its view types include
        // MAP; only then is the map region sent with the count request.
        final boolean shouldUseMapRegion = ExtensionsKt.categoryViewTypes(
            mCategoryRepository.getCategory(mCategoryId).map(ExtensionsKt::toCategory).blockingGet()
        ).contains(ViewType.MAP);

        AdListMVP.BusinessType businessType = AdListMVP.BusinessType.valueOf(mBusinessTypePicker.getValue().getKey());

        // -1 is turned into null so no category constraint is sent.
        final Integer category = mCategoryId != -1 ? mCategoryId : null;
        mCountCall = Requests.countAdvertises(category, selectedCityIds, selectedDistrictIds, priceMin, priceMax, title,
            businessType, mCbExchange.isChecked(), mQueryMultiMap, shouldUseMapRegion ? mMapRegion : null);
        mCountCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                if (response.isSuccessful()) {
                    Headers headers = response.headers();
                    try {
                        // The count arrives in the "count" response header. If the header is
                        // missing, Integer.parseInt(null) throws NumberFormatException, which is
                        // caught and leaves the label as it was. A header of "3" shows the
                        // adsCount plural string formatted with 3.
                        adsCount = Integer.parseInt(headers.get("count"));
                        String text = getResources()
                            .getQuantityString(R.plurals.adsCount, adsCount, adsCount);
                        adsCountTextView.setText(text);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                // Non-HTTP failures are passed to ErrorHandling; the label keeps its last text.
                ErrorHandling.handleRetrofitFailure(call, t);
            }
        });
    }

    /**
     * Удаление всех добавленных атрибутов
     */
    void clearAttrs() {
        // Clears both the stored attribute values and their views, so no query parameter is left
        // without a widget.
        mQueryMultiMap.clear();
        attrsContainer.removeAllViews();
        mPnlPriceMax.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /** Загрузка и добавление атрибутов для выбранной категории. */
    void loadAttributesViews() {
        // With no category there are no attributes to build; this only restores DONE on the max
        // price field and shows the exchange checkbox.
        if (mCategoryId == -1) {
            mPnlPriceMax.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mCbExchange.setVisibility(View.VISIBLE);
            return;
        }
        adAttributeDescriptions.clear();

        Category category = null;
        try {
            // A lookup failure is logged and leaves category null, which takes the fallback branch
            // below while mCategoryId keeps its value.
            category = mCategoryRepository.getCategory(mCategoryId).map(ExtensionsKt::toCategory).blockingGet();
        } catch (Exception e) {
            Timber.e(e);
        }

        if (category != null) {
            mPnlSelectCategory.setValue(new CategoryValue(category.getId(), category.getName()));
            // Job categories hide the exchange checkbox and uncheck it, so a hidden box cannot
            // still constrain the count or the result.
            if (category.isJobRubric()) {
                mCbExchange.setVisibility(View.GONE);
                mCbExchange.setChecked(false);
            } else {
                mCbExchange.setVisibility(View.VISIBLE);
            }
            // Unlike the category lookup, this fetch is not inside the try block.
            adAttributeDescriptions = mCategoryRepository.getAttributesByCategoryId(mCategoryId).blockingGet();
            inflateAttributesViews();
        } else {
            mPnlSelectCategory.setValue(new CategoryValue(-1, null));
            mCbExchange.setVisibility(View.VISIBLE);
        }
    }

    private void initData(final List<StringValue> aOrders) {
        final Intent intent = getIntent();
        // Without a filter extra the activity finishes and no field is restored.
        if (!intent.hasExtra("com.syverix.pin.EXTRA_AD_FILTER")) {
            finish();
            return;
        }

        final AdFilter adFilter = intent.getParcelableExtra("com.syverix.pin.EXTRA_AD_FILTER");

        mPnlSearch.setValue(adFilter.getSearchString());

        initPrice(adFilter.getMinPrice(), mPnlPriceMin);
        initPrice(adFilter.getMaxPrice(), mPnlPriceMax);
        int category = adFilter.getCategory();
        boolean onlyExchange = adFilter.isOnlyExchange();
        mCbExchange.setChecked(onlyExchange);

        // The order here is required: clearAttrs empties mQueryMultiMap, the incoming params are
        // copied in next, and only then are views built, so each view can read its value back from
        // the map.
        if (category != -1) {
            mCategoryId = category;
            clearAttrs();
            final HashMultimap<String, String> queryParams = adFilter.getQueryParams();
            mQueryMultiMap.putAll(queryParams);
            loadAttributesViews();
        }
        // The category picker is enabled only when the incoming filter has no category;
        // resetFilter enables it again.
        mPnlSelectCategory.setEnabled(category == -1);

        mMapRegion = adFilter.getMapRegion();

        final String order = adFilter.getOrder();
        // The first order whose key equals the filter's order is selected; if none matches, this
        // loop sets no order value.
        for (StringValue value : aOrders) {
            if (value.getKey()
                .equals(order)) {
                mPnlOrder.setValue(value);
                break;
            }
        }

        prepareCity(adFilter);
    }

    /**
     * Returns every field to its default and refreshes the count once at the end; the business
     * type becomes the first constant in BusinessType declaration order.
     */
    private void resetFilter() {
        mPnlSearch.setValue(null);
        mPnlPriceMin.setValue(null);
        mPnlPriceMax.setValue(null);
        mPnlSelectCategory.clearValue();
        mCbExchange.setChecked(false);
        mBusinessTypePicker.setValue(getAvailableBusiness().get(0));

        clearGeoLevels();
        mCategoryId = -1;
        mPnlSelectCategory.setEnabled(true);
        mMapRegion = null;
        mPnlOrder.setValue(mNewestOrder);
        clearAttrs();
        mCitiesWithDistricts.clear();
        requestAdsCount();
    }

    /**
     * Создание лаяута с заголовком
     *
     * @param aAdAttributeDescription описание атрибута
     * @return контейнер с заголовком
     */
    private LinearLayout createLinearLayoutWithTitle(final AdAttributeDescription aAdAttributeDescription) {
        // Vertical container whose first child is the attribute's verbose name; callers add their
        // input row below it.
        LinearLayout ll = new LinearLayout(this, null);
        final LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(llp);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(this);
        textView.setText(aAdAttributeDescription.getVerboseName());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_for_title), 0, 0,
            getResources().getDimensionPixelSize(R.dimen.size_1x));
        ll.addView(textView, layoutParams);
        return ll;
    }

    /**
     * Добавление минимального значения диапазона
     *
     * @param aAdAttributeDescription описание атрибута
     * @param aLl контейнер, в который нужно вставить
     * @param aParams параметры layout
     */
    private void addMin(final AdAttributeDescription aAdAttributeDescription, final LinearLayout aLl,
                        final LinearLayout.LayoutParams aParams) {
        aLl.addView(initPicker(aAdAttributeDescription, aAdAttributeDescription.getMinName(), getString(R.string.from),
            aAdAttributeDescription.getMinFilterChoices()), aParams);
    }

    /**
     * Shared by the range pickers and spawnSingleChoice. The key decides which mQueryMultiMap
     * entry the picker reads and writes, and the choices map supplies the options, with anyValue
     * passed to Views.getAvailableValues. If the map already has a value for the key, that value
     * is shown; otherwise the list's first entry is.
     */
    private PickerComponent initPicker(AdAttributeDescription aAdAttributeDescription, final String aKey,
                                       final String aHint, final Map<String, String> aMinFilterChoices) {
        final PickerComponent component = new PickerComponent<>(this, null);
        final String verboseName = aAdAttributeDescription.getVerboseName();
        component.setHint(aHint);
        component.setKey(aKey);
        component.setStatusViewEnabled(false);
        StringValue anyValue = StringValue.PLACE_HOLDER_VALUE;
        anyValue.setValue(getString(R.string.choice_any_value));
        final List<StringValue> availableMinValues = Views
            .getAvailableValues(aAdAttributeDescription, aMinFilterChoices, true, anyValue);
        component.setActionListener(
            () -> AlertDialogFactory.createListDialog(FiltersActivity.this, verboseName, availableMinValues,
                (dialog, i) -> {
                    StringValue value = availableMinValues.get(i);
                    component.setValue(value);
                }));

        // Clearing selects the first entry of the list instead of leaving the picker empty.
        component.setOnClearActionListener(() -> component.setValue(availableMinValues.get(0)));

        if (mQueryMultiMap.containsKey(aKey)) {
            component
                .setValue(Views.getAvailableValuesByKey(aAdAttributeDescription, getFirstValue(aKey)));
        } else {
            component.setValue(availableMinValues.get(0));
        }

        //noinspection unchecked
        component.setValueListener((PickerComponent.ValueListener<StringValue>) value -> {
            // A value with key "-" removes the parameter; any other value replaces whatever was
            // stored for this key.
            if ("-".equals(value.getKey())) {
                mQueryMultiMap.removeAll(aKey);
            } else {
                mQueryMultiMap.removeAll(aKey);
                mQueryMultiMap.put(aKey, value.getKey());
            }
            requestAdsCount();
        });
        return component;
    }

    /**
     * Добавление максимального значения диапазона
     *
     * @param aAdAttributeDescription описание атрибута
     * @param aLl контейнер, в который нужно вставить
     * @param aParams параметры layout
     */
    private void addMax(final AdAttributeDescription aAdAttributeDescription, final LinearLayout aLl,
                        final LinearLayout.LayoutParams aParams) {
        aLl.addView(initPicker(aAdAttributeDescription, aAdAttributeDescription.getMaxName(), getString(R.string.to),
            aAdAttributeDescription.getMaxFilterChoices()), aParams);
    }

    /** Инфлейт атрибутов в зависимости от типа. */
    private void inflateAttributesViews() {
        // Builds one view group per attribute used in filtering, chosen by filter type; a type not
        // listed in this switch gets no view.
        lInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < adAttributeDescriptions.size(); ++i) {
            final AdAttributeDescription adAttributeDescription = adAttributeDescriptions.get(i);
            if (adAttributeDescription.isUsedInFilter()) {
                switch (adAttributeDescription.getFilterType()) {
                    case VALUE:
                        spawnInputFieldView(adAttributeDescription);
                        break;
                    case SINGLE_CHOICE:
                        spawnSingleChoice(adAttributeDescription);
                        break;
                    case MULTIPLE_CHOICE:
                        spawnMultipleChoice(adAttributeDescription);
                        break;
                    case RANGE:
                        spawnIntervalView(adAttributeDescriptions.get(i));
                        break;
                    case OPTIONS_RANGE:
                        spawnIntervalChoicesView(adAttributeDescriptions.get(i));
                        break;
                }
            } else {
                Timber.v("Skipped attribute (not used in filter): %s (%s)",
                    adAttributeDescription.getName(),
                    adAttributeDescription.getVerboseName());
            }
        }
    }

    /**
     * Установка данных для значений цены
     *
     * @param aPrice цена
     * @param aEditText поле ввода цены
     */
    private void initPrice(BigDecimal aPrice, EditTextComponent aEditText) {
        // Only a strictly positive price is shown: null, zero or negative leave the field as it
        // is, so a 0 bound shows as an empty field.
        if (aPrice != null && BigDecimal.ZERO.compareTo(aPrice) < 0) {
            aEditText.setValue(aPrice.toString());
        }
    }

    /**
     * Парсинг строки в {@link BigDecimal}
     *
     * @param aMinPriceStr значение в строку
     * @return распаршенное значение
     */
    private BigDecimal parseToPrice(final String aMinPriceStr) {
        // For example, "1500" gives 1500, while "15a" makes the BigDecimal constructor throw and
        // gives null, as does an empty or null string.
        if (!TextUtils.isEmpty(aMinPriceStr)) {
            try {
                return new BigDecimal(aMinPriceStr);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /** Установка слушателей на поля ввода. */
    private void addTextWatchers() {
        // Every keystroke in these fields starts a new count request, and each one cancels the
        // previous request.
        mPnlPriceMax.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                requestAdsCount();
            }
        });
        mPnlPriceMin.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                requestAdsCount();
            }
        });
        mPnlSearch.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                requestAdsCount();
            }
        });
    }

    /**
     * Clearing the city picker empties the place selection; selecting opens the place chooser with
     * the current selection.
     */
    private void makeCityPanel() {
        mGeoLevelFirstPicker = (PickerComponent<FilterCity>) findViewById(R.id.pnlSelectCity);

        mGeoLevelFirstPicker.setOnClearActionListener(new BaseEditComponent.OnClearActionListener() {
            @Override
            public void onClearAction() {
                clearGeoLevels();
                requestAdsCount();
            }
        });

        mGeoLevelFirstPicker.setActionListener(new BaseEditComponent.OnActionListener() {
            @Override
            public void onSelectAction() {
                requestCityAndDistricts();
            }
        });
    }

    private void initBusinessTypePanel() {
        mBusinessTypePicker = (PickerComponent<StringValue>) findViewById(R.id.pnlSelectBusinessType);

        List<StringValue> availableBusiness = getAvailableBusiness();

        Intent intent = getIntent();
        final AdFilter adFilter = intent.getParcelableExtra("com.syverix.pin.EXTRA_AD_FILTER");
        // The enum ordinal is used as a list index; this holds because getAvailableBusiness adds
        // one entry per constant in values() order. Without a filter, index 0 is used.
        int businessIndex = adFilter == null ? 0 : adFilter.getBusinessType().ordinal();
        StringValue businessType = availableBusiness.get(businessIndex);

        mBusinessTypePicker.setKey("business");
        mBusinessTypePicker.setValue(businessType);

        final String hint = getString(R.string.filter_business_type_field_hint);
        mBusinessTypePicker.setHint(hint);

        mBusinessTypePicker.setActionListener(() -> {

            AlertDialogFactory.createListDialog(FiltersActivity.this, hint, availableBusiness, (dialog, i) -> {
                StringValue value = availableBusiness.get(i);
                mBusinessTypePicker.setValue(value);
                requestAdsCount();
            });
        });

        mBusinessTypePicker.setRequired(true);
    }

    @NonNull
    private List<StringValue> getAvailableBusiness() {
        List<StringValue> businessTypes = new ArrayList<>();
        // One entry per BusinessType in declaration order; a constant not named in this switch
        // gets a null display name.
        for (AdListMVP.BusinessType type: AdListMVP.BusinessType.values()) {
            String businessTypeName = null;
            switch (type) {
                case ALL:
                    businessTypeName = getString(R.string.filter_business_type_all);
                    break;
                case PRIVATE:
                    businessTypeName = getString(R.string.filter_business_type_private);
                    break;
                case BUSINESS:
                    businessTypeName = getString(R.string.filter_business_type_business);
                    break;
            }
            businessTypes.add(new StringValue(type.name(), businessTypeName));
        }
        return businessTypes;
    }

    /**
     * Установка данных по городу и району
     */
    private void prepareCity(AdFilter aAdFilter) {
        // Rebuilds the place map from the filter. A city with districts [12, 13] adds (id, 12) and
        // (id, 13); a city with no or empty districts adds (id, -1).
        mCitiesWithDistricts.clear();
        final List<AdCity> cities = aAdFilter.getCities();
        if (cities != null) {
            for (AdCity city : cities) {
                final int[] districts = city.getDistricts();
                if (districts != null && districts.length > 0) {
                    for (int district : districts) {
                        mCitiesWithDistricts.put(city.getCityId(), district);
                    }
                } else {
                    mCitiesWithDistricts.put(city.getCityId(), -1);
                }
            }

        }
        fillCityData();
    }

    private void updateCities() {
        Requests.cities()
            .enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {

                    // The Date header of a real network response is handed to ServerTimeProvider;
                    // responses with no network part are skipped.
                    okhttp3.Response rawResponse = response.raw();
                    if (rawResponse.networkResponse() != null) {
                        ServerTimeProvider.setFromDateHeader(rawResponse.networkResponse());
                    }

                    String errorString = null;
                    IOException exception = null;
                    try {
                        // A successful body is handed to Cities.processCityResponse. For an HTTP
                        // error the error body text is kept and shown by handleNetworkError.
                        if (response.isSuccessful()) {
                            Cities.processCityResponse(response);
                        } else {
                            final ResponseBody responseBody = response.errorBody();
                            if (responseBody != null) {
                                errorString = responseBody.string();
                            }
                        }
                    } catch (IOException e) {
                        exception = e;
                        // The HTTP status code is turned into a string only for the log message.
                        final String errorBodyCode = response.raw()
                            .code() + "";
                        Timber.e(e, "%s: Unable to parse error body, HTTP code=%s", call.request()
                            .url(), errorBodyCode);
                    }

                    if (exception != null) {
                        ErrorHandling.handleResponseProcessingError(call, response);
                    }

                    if (errorString != null) {
                        handleNetworkError(errorString);
                    }
                }

                @Override
                public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                    String errorText = Strings.errorText(t);
                    handleNetworkError(errorText);
                }
            });
    }

    /// Для добавления динамических полей атрибутов

    /** Message handling error from server while updating cities list */
    private void handleNetworkError(final String aErrorMessage) {
        // TODO: more appropriate types of errors
        //show a dialog with an explanation that city list is not available
        AlertDialogFactory.createDialog(this, getString(R.string.unable_connect_error), aErrorMessage,
            getString(R.string.refresh), (dialog, which) -> {
            }, getString(R.string.cancel), null, null);
    }

    /**
     * Генерация EditText для вставки - вариант использования - тип - value
     *
     * @param aAdAttributeDescription описание аттрибута
     */
    private void spawnInputFieldView(final AdAttributeDescription aAdAttributeDescription) {
        // Builds the field for a free value attribute, restores any stored value for the attribute
        // name, and keeps the map in sync with each edit.
        final EditTextComponent itEditText = Views.spawnEditTextView(this, aAdAttributeDescription);
        attrsContainer.addView(itEditText);
        itEditText.setStatusViewVisible(false);
        itEditText.setClearButtonEnabled(false);
        if (mQueryMultiMap.containsKey(aAdAttributeDescription.getName())) {
            itEditText.setValue(getFirstValue(aAdAttributeDescription.getName()));
        }

        itEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // An empty field removes the parameter; otherwise the text replaces the stored value, so
        // the key never holds more than one entry.
        itEditText.setAfterTextChangeListener(editable -> {
            if (TextUtils.isEmpty(editable)) {
                mQueryMultiMap.removeAll(aAdAttributeDescription.getName());
            } else {
                mQueryMultiMap.removeAll(aAdAttributeDescription.getName());
                mQueryMultiMap.put(aAdAttributeDescription.getName(), editable.toString());
            }
            requestAdsCount();
        });
    }

    /**
     * Генерация спиннера (выбор одного элемента) - вариант использования - тип - single_choice
     *
     * @param aAdAttributeDescription описание аттрибута
     */
    private void spawnSingleChoice(final AdAttributeDescription aAdAttributeDescription) {
        // Uses the attribute name as the query key, its verbose name as the hint and its full
        // filter choices as options; the status view is enabled but hidden.
        final PickerComponent component = initPicker(aAdAttributeDescription, aAdAttributeDescription.getName(),
            aAdAttributeDescription.getVerboseName(), aAdAttributeDescription.getFilterChoices());
        component.setStatusViewEnabled(true);
        component.setStatusViewVisible(false);
        attrsContainer.addView(component);
    }

    /**
     * Same layout as spawnIntervalChoicesView, but with two free-text fields under the min and max
     * names instead of pickers.
     */
    private void spawnIntervalView(final AdAttributeDescription aAdAttributeDescription) {
        final LinearLayout linearLayoutWithTitle = createLinearLayoutWithTitle(aAdAttributeDescription);
        attrsContainer.addView(linearLayoutWithTitle);

        LinearLayout ll = new LinearLayout(this, null);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        final LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_for_title), 0, 0, 0);
        ll.setLayoutParams(llp);
        linearLayoutWithTitle.addView(ll);

        initTextComponent(aAdAttributeDescription, ll, aAdAttributeDescription.getMinName(), getString(R.string.from));
        initTextComponent(aAdAttributeDescription, ll, aAdAttributeDescription.getMaxName(), getString(R.string.to));
    }

    /**
     * Each field writes under its own key (the attribute's min or max name), restores any stored
     * value, and takes half of the row's width.
     */
    private EditTextComponent initTextComponent(final AdAttributeDescription aAdAttributeDescription,
            final LinearLayout aLl, final String aKey, final String aHint) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        param.weight = 1.0f;
        EditTextComponent component = Views.spawnEditTextView(this, aAdAttributeDescription);
        component.setStatusViewEnabled(false);
        component.setStatusViewVisible(false);
        component.setClearButtonEnabled(false);
        component.setHint(aHint);
        component.setKey(aKey);
        component.setAfterTextChangeListener(editable -> {
            if (TextUtils.isEmpty(editable)) {
                mQueryMultiMap.removeAll(aKey);
            } else {
                mQueryMultiMap.removeAll(aKey);
                mQueryMultiMap.put(aKey, editable.toString());
            }
            requestAdsCount();
        });
        if (mQueryMultiMap.containsKey(aKey)) {
            component.setValue(getFirstValue(aKey));
        }
        aLl.addView(component, param);
        return component;
    }

    /**
     * HashMultimap.get returns an empty set rather than null for an absent key, so this returns
     * null when there is no value. With several values, the one returned follows hash set order.
     */
    private String getFirstValue(final String aKey) {
        final Set<String> valueSet = mQueryMultiMap.get(aKey);
        final Iterator<String> iterator = valueSet.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * The key comes from the picker that Views.spawnMultipleChoice builds. Each change replaces
     * every stored value for that key with the keys of the chosen map.
     */
    private void spawnMultipleChoice(final AdAttributeDescription aAttributeDescription) {
        final PickerComponent picker = Views.spawnMultipleChoice(this, attrsContainer, aAttributeDescription);
        picker.setClearButtonVisible(true);
        picker.setStatusViewVisible(false);
        final String key = picker.getKey();
        picker.setOnClearActionListener(() -> {
            mQueryMultiMap.removeAll(key);
            requestAdsCount();
        });
        picker.setValueListener((PickerComponent.ValueListener<MultiChoice>) value -> {
            final Map<String, String> map = value.getValue();
            mQueryMultiMap.removeAll(key);
            for (String s1 : map.keySet()) {
                mQueryMultiMap.put(key, s1);
            }
            requestAdsCount();
        });

        // Restores the selection from stored values; values missing from the attribute's filter
        // choices are not shown, though they stay in mQueryMultiMap.
        if (mQueryMultiMap.containsKey(key)) {
            final Set<String> valueSet = mQueryMultiMap.get(key);
            final Map<String, String> filterChoices = aAttributeDescription.getFilterChoices();
            final MultiChoice value = new MultiChoice();
            final Map<String, String> valueMap = value.getValue();
            valueMap.clear();
            for (String s2 : valueSet) {
                if (filterChoices.containsKey(s2)) {
                    valueMap.put(s2, filterChoices.get(s2));
                }
            }
            picker.setValue(value);
        }
    }

    /**
     * Passes the current place map so the chooser opens with it selected; both geo-level and
     * multi-select options come from BuildConfig flags.
     */
    private void requestCityAndDistricts() {
        Intent intent = ChoosePlaceActivity.getStartIntent(
            FiltersActivity.this,
            true,
            true,
            BuildConfig.FILTER_SECOND_GEO_LEVEL,
            BuildConfig.FILTER_SECOND_GEO_LEVEL,
            BuildConfig.MULTI_SELECT_FILTER,
            BuildConfig.MULTI_SELECT_FILTER,
            false,
            mCitiesWithDistricts,
            true,
            false
        );
        startActivityForResult(intent, SELECT_CITY_REQUEST_CODE);
    }

    /**
     * Empties the place map and the picker together, so the next count request and showResults
     * send no cities.
     */
    private void clearGeoLevels() {
        mCitiesWithDistricts.clear();
        clearCityChoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wraps the current place map in a new FilterCity so the picker shows the present selection;
     * it is called after each change to the map.
     */
    private void fillCityData() {
        FilterCity filterCity = new FilterCity();
        filterCity.setCitiesWithDistricts(mCitiesWithDistricts);

        mGeoLevelFirstPicker.setValue(filterCity);
    }

    private void clearCityChoice() {
        mGeoLevelFirstPicker.clearValue();
    }
}
