/*
 * Writes LiteAdRemote values into the lite_ad table through Room's connection and statement API.
 * One EntityInsertAdapter pairs an INSERT OR REPLACE with a bind routine that fills 62
 * placeholders in column order. That routine turns lists, dates and nested objects into text or
 * numbers through Converters, and spreads the ad's user over user_-prefixed columns. deleteAll and
 * updateFavoriteState each return an RxJava Completable that prepares, steps and closes one
 * statement when subscribed. All of them use the RoomDatabase passed to the constructor, and
 * updateFavoriteState builds its SQL before the Completable so the IN list fits the ids given.
 */
package tj.somon.somontj.model.repository.categories

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import kotlin.reflect.KClass
import com.syverix.data.LabelRemote
import com.syverix.data.emongolia.EmongoliaInfoRemote
import tj.somon.somontj.domain.remote.UserRemote
import tj.somon.somontj.model.data.room.Converters
import tj.somon.somontj.model.data.server.response.LiteAdRemote

@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class LiteAdDao_Impl(
    __db: RoomDatabase,
) : LiteAdDao {
    /**
     * Database whose connections every statement here runs on; it is set once in init from the
     * constructor argument of the same name.
     */
    private val __db: RoomDatabase

    /**
     * Holds the INSERT OR REPLACE text together with the bind routine below, so one LiteAdRemote
     * maps to one full lite_ad row.
     */
    private val __insertAdapterOfLiteAdRemote: EntityInsertAdapter<LiteAdRemote>

    init {
        // The constructor parameter shadows the property, so the property is assigned explicitly
        // through this.
        this.__db = __db
        this.__insertAdapterOfLiteAdRemote =
            object : EntityInsertAdapter<LiteAdRemote>() {
                // Columns are listed in the exact order of bind indexes 1 to 62 below. Adding,
                // removing or reordering a column means changing this list, the placeholder count
                // and every later index together. OR REPLACE makes an insert that clashes with a
                // stored row's constraint overwrite that row instead of failing.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `lite_ad` (`id`,`categoryId`,`title`,`price`,`currency_id`,`startPrice`,`priceDescription`,`inTop`,`inPremium`,`allImages`,`attrsVisible`,`inFavorite`,`thumbUrl`,`imgCount`,`cityId`,`templatedTitle`,`freeStuff`,`phoneHide`,`districtIds`,`raised`,`created`,`coordinates`,`creditType`,`creditAttrs`,`creditLink`,`cloudinaryVideo`,`flatplan`,`isCarcheck`,`whatsapp`,`disallowChat`,`virtualTourLink`,`isFromPrice`,`videoLink`,`recombeeSource`,`viewType`,`labels`,`internalKey`,`listId`,`order`,`top`,`premium`,`viewed`,`favorite`,`newAd`,`city`,`districts`,`user_id`,`user_phone`,`user_name`,`user_joined`,`user_hasEmail`,`user_verified`,`user_accountType`,`user_logo`,`user_companyName`,`user_legalName`,`user_website`,`user_contactPhone`,`user_customFields`,`user_cardHeaderColour`,`user_emongolia_isEmongoliaVerify`,`user_emongolia_verificationMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Binds every placeholder for one entity. Wherever a nullable value, or its
                // converted form, is null, SQL NULL is bound. Booleans are stored as 1 or 0.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: LiteAdRemote,
                ) {
                    // Indexes 1 to 4 take the non-null id, category id, title and price straight
                    // from the entity.
                    statement.bindLong(1, entity.id)
                    statement.bindLong(2, entity.categoryId)
                    statement.bindText(3, entity.title)
                    statement.bindText(4, entity.price)
                    // The Int currency id is widened to Long for binding, and a missing currency
                    // is stored as NULL rather than 0.
                    val _tmpCurrencyId: Int? = entity.currencyId
                    if (_tmpCurrencyId == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, _tmpCurrencyId.toLong())
                    }
                    val _tmpStartPrice: String? = entity.startPrice
                    if (_tmpStartPrice == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpStartPrice)
                    }
                    statement.bindText(7, entity.priceDescription)
                    // Nullable flags keep three states: true binds 1, false binds 0 and null binds
                    // NULL, so an unknown value stays distinct from false.
                    val _tmpInTop: Int? = entity.inTop?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpInTop == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpInTop.toLong())
                    }
                    val _tmpInPremium: Int? = entity.inPremium?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpInPremium == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmpInPremium.toLong())
                    }
                    // The image list is bound as text from Converters.fromStringList with no null
                    // check, unlike the attribute list below, whose null result binds NULL.
                    statement.bindText(10, Converters.fromStringList(entity.allImages))
                    val _tmpAttrsVisible: String? = Converters.fromAttributeList(entity.attrsVisible)
                    if (_tmpAttrsVisible == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpAttrsVisible)
                    }
                    // Non-null Boolean fields such as inFavorite always become 1 or 0, never NULL.
                    val _tmp: Int = if (entity.inFavorite) 1 else 0
                    statement.bindLong(12, _tmp.toLong())
                    val _tmpThumbUrl: String? = entity.thumbUrl
                    if (_tmpThumbUrl == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmpThumbUrl)
                    }
                    val _tmpImgCount: Int? = entity.imgCount
                    if (_tmpImgCount == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindLong(14, _tmpImgCount.toLong())
                    }
                    statement.bindLong(15, entity.cityId)
                    val _tmpTemplatedTitle: String? = entity.templatedTitle
                    if (_tmpTemplatedTitle == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindText(16, _tmpTemplatedTitle)
                    }
                    val _tmp_1: Int = if (entity.freeStuff) 1 else 0
                    statement.bindLong(17, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.phoneHide) 1 else 0
                    statement.bindLong(18, _tmp_2.toLong())
                    // District ids, like the image list, are stored as one text value from a
                    // Converters call.
                    statement.bindText(19, Converters.fromIntList(entity.districtIds))
                    // Dates become Long values through Converters.fromDate, and a null result
                    // binds NULL at 20; created and user_joined follow the same rule.
                    val _tmpRaised: Long? = Converters.fromDate(entity.raised)
                    if (_tmpRaised == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, _tmpRaised)
                    }
                    val _tmpCreated: Long? = Converters.fromDate(entity.created)
                    if (_tmpCreated == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindLong(21, _tmpCreated)
                    }
                    val _tmpCoordinates: String? = Converters.fromCoordinates(entity.coordinates)
                    if (_tmpCoordinates == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, _tmpCoordinates)
                    }
                    val _tmpCreditType: String? = entity.creditType
                    if (_tmpCreditType == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpCreditType)
                    }
                    val _tmpCreditAttrs: String? = Converters.fromCreditAttribute(entity.creditAttrs)
                    if (_tmpCreditAttrs == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindText(24, _tmpCreditAttrs)
                    }
                    val _tmpCreditLink: String? = entity.creditLink
                    if (_tmpCreditLink == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindText(25, _tmpCreditLink)
                    }
                    val _tmpCloudinaryVideo: String? = Converters.fromCloudinaryVideo(entity.cloudinaryVideo)
                    if (_tmpCloudinaryVideo == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindText(26, _tmpCloudinaryVideo)
                    }
                    val _tmp_3: Int = if (entity.flatplan) 1 else 0
                    statement.bindLong(27, _tmp_3.toLong())
                    val _tmp_4: Int = if (entity.isCarcheck) 1 else 0
                    statement.bindLong(28, _tmp_4.toLong())
                    val _tmpWhatsapp: String? = entity.whatsapp
                    if (_tmpWhatsapp == null) {
                        statement.bindNull(29)
                    } else {
                        statement.bindText(29, _tmpWhatsapp)
                    }
                    val _tmp_5: Int = if (entity.disallowChat) 1 else 0
                    statement.bindLong(30, _tmp_5.toLong())
                    val _tmpVirtualTourLink: String? = entity.virtualTourLink
                    if (_tmpVirtualTourLink == null) {
                        statement.bindNull(31)
                    } else {
                        statement.bindText(31, _tmpVirtualTourLink)
                    }
                    val _tmp_6: Int = if (entity.isFromPrice) 1 else 0
                    statement.bindLong(32, _tmp_6.toLong())
                    val _tmpVideoLink: String? = entity.videoLink
                    if (_tmpVideoLink == null) {
                        statement.bindNull(33)
                    } else {
                        statement.bindText(33, _tmpVideoLink)
                    }
                    val _tmpRecombeeSource: String? = entity.recombeeSource
                    if (_tmpRecombeeSource == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindText(34, _tmpRecombeeSource)
                    }
                    val _tmpViewType: String? = entity.viewType
                    if (_tmpViewType == null) {
                        statement.bindNull(35)
                    } else {
                        statement.bindText(35, _tmpViewType)
                    }
                    // Labels are null-checked before conversion, so fromLabelRemoteList only ever
                    // receives a list, and a missing list binds NULL at 36.
                    val _tmpLabels: List<LabelRemote>? = entity.labels
                    val _tmp_7: String?
                    _tmp_7 = if (_tmpLabels == null) null else Converters.fromLabelRemoteList(_tmpLabels)
                    if (_tmp_7 == null) {
                        statement.bindNull(36)
                    } else {
                        statement.bindText(36, _tmp_7)
                    }
                    statement.bindText(37, entity.internalKey)
                    val _tmpListId: String? = entity.listId
                    if (_tmpListId == null) {
                        statement.bindNull(38)
                    } else {
                        statement.bindText(38, _tmpListId)
                    }
                    val _tmpOrder: Long? = entity.order
                    if (_tmpOrder == null) {
                        statement.bindNull(39)
                    } else {
                        statement.bindLong(39, _tmpOrder)
                    }
                    // top, premium, viewed, favorite and newAd at 40 to 44 use the same mapping as
                    // inTop. updateFavoriteState writes this favorite column, not inFavorite at
                    // 12.
                    val _tmpTop: Int? = entity.top?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpTop == null) {
                        statement.bindNull(40)
                    } else {
                        statement.bindLong(40, _tmpTop.toLong())
                    }
                    val _tmpPremium: Int? = entity.premium?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpPremium == null) {
                        statement.bindNull(41)
                    } else {
                        statement.bindLong(41, _tmpPremium.toLong())
                    }
                    val _tmpViewed: Int? = entity.viewed?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpViewed == null) {
                        statement.bindNull(42)
                    } else {
                        statement.bindLong(42, _tmpViewed.toLong())
                    }
                    val _tmpFavorite: Int? = entity.favorite?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpFavorite == null) {
                        statement.bindNull(43)
                    } else {
                        statement.bindLong(43, _tmpFavorite.toLong())
                    }
                    val _tmpNewAd: Int? = entity.newAd?.let { if_ -> if (if_) 1 else 0 }
                    if (_tmpNewAd == null) {
                        statement.bindNull(44)
                    } else {
                        statement.bindLong(44, _tmpNewAd.toLong())
                    }
                    // The column named city is filled from cityObj, not from cityId, which was
                    // already bound at 15.
                    val _tmpCity: String? = Converters.fromCity(entity.cityObj)
                    if (_tmpCity == null) {
                        statement.bindNull(45)
                    } else {
                        statement.bindText(45, _tmpCity)
                    }
                    val _tmpDistricts: String? = Converters.fromDistrictRemoteList(entity.districts)
                    if (_tmpDistricts == null) {
                        statement.bindNull(46)
                    } else {
                        statement.bindText(46, _tmpDistricts)
                    }
                    // The user is non-null here. Its fields go to columns 47 to 62, whose names
                    // start with user_, so the user is stored in the ad's own row.
                    val _tmpUser: UserRemote = entity.user
                    statement.bindLong(47, _tmpUser.id.toLong())
                    val _tmpPhone: String? = _tmpUser.phone
                    if (_tmpPhone == null) {
                        statement.bindNull(48)
                    } else {
                        statement.bindText(48, _tmpPhone)
                    }
                    // A null user name is stored as an empty string, so this path never leaves
                    // user_name NULL.
                    statement.bindText(49, _tmpUser.name.orEmpty())
                    val _tmpJoined: Long? = Converters.fromDate(_tmpUser.joined)
                    if (_tmpJoined == null) {
                        statement.bindNull(50)
                    } else {
                        statement.bindLong(50, _tmpJoined)
                    }
                    val _tmp_8: Int = if (_tmpUser.hasEmail) 1 else 0
                    statement.bindLong(51, _tmp_8.toLong())
                    val _tmp_9: Int = if (_tmpUser.verified) 1 else 0
                    statement.bindLong(52, _tmp_9.toLong())
                    val _tmpAccountType: String? = _tmpUser.accountType
                    if (_tmpAccountType == null) {
                        statement.bindNull(53)
                    } else {
                        statement.bindText(53, _tmpAccountType)
                    }
                    val _tmpLogo: String? = _tmpUser.logo
                    if (_tmpLogo == null) {
                        statement.bindNull(54)
                    } else {
                        statement.bindText(54, _tmpLogo)
                    }
                    val _tmpCompanyName: String? = _tmpUser.companyName
                    if (_tmpCompanyName == null) {
                        statement.bindNull(55)
                    } else {
                        statement.bindText(55, _tmpCompanyName)
                    }
                    val _tmpLegalName: String? = _tmpUser.legalName
                    if (_tmpLegalName == null) {
                        statement.bindNull(56)
                    } else {
                        statement.bindText(56, _tmpLegalName)
                    }
                    val _tmpWebsite: String? = _tmpUser.website
                    if (_tmpWebsite == null) {
                        statement.bindNull(57)
                    } else {
                        statement.bindText(57, _tmpWebsite)
                    }
                    val _tmpContactPhone: String? = _tmpUser.contactPhone
                    if (_tmpContactPhone == null) {
                        statement.bindNull(58)
                    } else {
                        statement.bindText(58, _tmpContactPhone)
                    }
                    // Custom fields are bound as text with no null check, like the other non-null
                    // list columns.
                    statement.bindText(59, Converters.fromCustomFieldsList(_tmpUser.customFields))
                    val _tmpCardHeaderColour: String? = _tmpUser.cardHeaderColour
                    if (_tmpCardHeaderColour == null) {
                        statement.bindNull(60)
                    } else {
                        statement.bindText(60, _tmpCardHeaderColour)
                    }
                    // The optional emongolia object covers two columns. When it is present, its
                    // flag is 1 or 0 and its message may still be NULL.
                    val _tmpEmongolia: EmongoliaInfoRemote? = _tmpUser.emongolia
                    if (_tmpEmongolia != null) {
                        val _tmp_10: Int = if (_tmpEmongolia.isEmongoliaVerify) 1 else 0
                        statement.bindLong(61, _tmp_10.toLong())
                        val _tmpVerificationMessage: String? = _tmpEmongolia.verificationMessage
                        if (_tmpVerificationMessage == null) {
                            statement.bindNull(62)
                        } else {
                            statement.bindText(62, _tmpVerificationMessage)
                        }
                    } else {
                        // Without emongolia both columns are NULL. A NULL at 61 therefore marks
                        // the whole object as absent, since a present object always leaves 61 at 1
                        // or 0.
                        statement.bindNull(61)
                        statement.bindNull(62)
                    }
                }
            }
    }

    /**
     * Removes every lite_ad row. The arguments false and true ask RxRoom for a writable connection
     * and a transaction. Nothing runs until the Completable is subscribed, and each subscription
     * deletes again.
     */
    public override fun deleteAll(): Completable =
        RxRoom.createCompletable(
            __db,
            false,
            true,
            object : Function1<SQLiteConnection, Unit> {
                public override fun invoke(_connection: SQLiteConnection) {
                    // The DELETE has no WHERE clause, so the whole table is emptied; on an already
                    // empty table it simply removes nothing.
                    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM lite_ad")
                    // Closing in finally releases the statement even when step throws, and the
                    // exception still ends the Completable with an error.
                    try {
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            },
        )

    /**
     * Sets favorite to 1 when state is true and to 0 otherwise, on every row whose id is among
     * ids.
     */
    public override fun updateFavoriteState(
        state: Boolean,
        vararg ids: Int,
    ): Completable {
        // The SQL is assembled once per call, before subscription, because the IN list needs one
        // placeholder per id. For ids 5 and 9 the text becomes UPDATE lite_ad SET favorite= ?
        // WHERE id IN (?,?).
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE lite_ad SET favorite= ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE id IN (")
        // With no ids nothing is appended and the clause reads IN (). SQLite treats that as
        // matching no row, so the update changes nothing.
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Uses the same writable, transactional Completable as deleteAll, so the update runs only
        // when the Completable is subscribed.
        return RxRoom.createCompletable(
            __db,
            false,
            true,
            object : Function1<SQLiteConnection, Unit> {
                public override fun invoke(_connection: SQLiteConnection) {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // Placeholder 1 holds the state, so ids start at 2. In the example above,
                        // state true binds 1 at index 1, then 5 at 2 and 9 at 3.
                        var _argIndex: Int = 1
                        val _tmp: Long = if (state) 1L else 0L
                        _stmt.bindLong(_argIndex, _tmp)
                        _argIndex = 2
                        // Ids are bound in the order given. A repeated id gets its own placeholder
                        // but still updates its row only once.
                        for (_item: Int in ids) {
                            _stmt.bindLong(_argIndex, _item.toLong())
                            _argIndex++
                        }
                        // One step runs the UPDATE; it returns no rows, so no further step is
                        // needed.
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            },
        )
    }

    public companion object {
        /**
         * Lists the converter classes the database must supply for this class. The list is empty;
         * every conversion above calls Converters directly by name.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
