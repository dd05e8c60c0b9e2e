/*
 * Serializes Android cell identity and signal readings into compact binary records on a
 * VigoBinaryBuffer. Four fillCellStrength methods each write a timestamped signal block for GSM,
 * WCDMA, LTE or NR, which can be led by a one-byte technology code (1, 2, 3 or 4). Four
 * fillCellInfo methods each write an identity header led by the same code, then a short byte count
 * and a signal block of that size. fillRegisteredCellInfo writes the same header layouts from a
 * VigoRegisteredCellHolder and appends its prepared signal bytes. Readings the platform keeps in
 * private fields or getters are read by reflection, chosen by API level, and most missing or
 * out-of-range values are replaced with fixed fill values before writing.
 */
package vigo.sdk;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * can parse cell and signal information into bytes
 *
 * @see VigoBinaryBuffer
 */
@SuppressLint("MissingPermission")
public class VigoCellInfoExtractor {

    /**
     * Method to create a buffer from CellSignalStrengthNr reading
     *
     * @param cellSignal signal to be parsed
     * @param defaultBuffer default buffer to use
     * @param addType flag for add type
     */
    void fillCellStrengthNr(CellSignalStrengthNr cellSignal, VigoBinaryBuffer defaultBuffer, boolean addType) {
        // Each NR reading starts as Integer.MAX_VALUE, the platform's "unavailable" value, so any
        // reading the reflection below cannot get is later written as Short.MAX_VALUE.
        @SuppressLint("DiscouragedPrivateApi")
        int cs_rsrp = Integer.MAX_VALUE;
        int cs_rsrq = Integer.MAX_VALUE;
        int cs_sinr = Integer.MAX_VALUE;
        int ss_rsrp = Integer.MAX_VALUE;
        int ss_rsrq = Integer.MAX_VALUE;
        int ss_sinr = Integer.MAX_VALUE;

        // The six private fields are read in order inside one try. If a lookup throws, for example
        // because this platform build lacks the field, the catch swallows it: readings taken
        // before the failure keep their values and all later ones keep their defaults.
        try {
            // getDeclaredField searches only the runtime class itself, not its superclasses, so
            // these lookups succeed only while that class declares the fields directly.
            Class<?> cellSignalNrObject = cellSignal.getClass();
            Field csRSRPField = cellSignalNrObject.getDeclaredField("mCsiRsrp");
            // The previous accessibility flag is saved and restored around each read, so the Field
            // is left as it was found; setAccessible(true) is what lets getInt read a private
            // field.
            boolean toRestore = csRSRPField.isAccessible();
            csRSRPField.setAccessible(true);
            cs_rsrp = csRSRPField.getInt(cellSignal);
            csRSRPField.setAccessible(toRestore);

            Field csRSRQField = cellSignalNrObject.getDeclaredField("mCsiRsrq");
            toRestore = csRSRQField.isAccessible();
            csRSRQField.setAccessible(true);
            cs_rsrq = csRSRQField.getInt(cellSignal);
            csRSRQField.setAccessible(toRestore);

            Field csSINRField = cellSignalNrObject.getDeclaredField("mCsiSinr");
            toRestore = csSINRField.isAccessible();
            csSINRField.setAccessible(true);
            cs_sinr = csSINRField.getInt(cellSignal);
            csSINRField.setAccessible(toRestore);

            Field ssRSRPField = cellSignalNrObject.getDeclaredField("mSsRsrp");
            toRestore = ssRSRPField.isAccessible();
            ssRSRPField.setAccessible(true);
            ss_rsrp = ssRSRPField.getInt(cellSignal);
            ssRSRPField.setAccessible(toRestore);

            Field ssRSRQField = cellSignalNrObject.getDeclaredField("mSsRsrq");
            toRestore = ssRSRQField.isAccessible();
            ssRSRQField.setAccessible(true);
            ss_rsrq = ssRSRQField.getInt(cellSignal);
            ssRSRQField.setAccessible(toRestore);

            Field ssSINRField = cellSignalNrObject.getDeclaredField("mSsSinr");
            toRestore = ssSINRField.isAccessible();
            ssSINRField.setAccessible(true);
            ss_sinr = ssSINRField.getInt(cellSignal);
            ssSINRField.setAccessible(toRestore);
        } catch (Exception ignored) {
        }

        // Written block: an optional type byte 4, then an int timestamp and six shorts (CSI RSRP,
        // RSRQ, SINR, then SS RSRP, RSRQ, SINR). That is 16 bytes without the type byte, the same
        // size fillCellInfoNr announces in its length short.
        try {
            // addType lets the caller prefix the block with the technology code; without it the
            // bytes are only the signal payload.
            if(addType) {
                defaultBuffer.addByteToBuffer((byte) 4);
            }
            // elapsedRealtime is milliseconds since boot, and the int cast keeps the low 32 bits,
            // so after about 24.8 days of uptime (2^31 ms) the stamp turns negative. A reading is
            // kept only if it lies strictly inside the short range: -110 is written as -110, while
            // Integer.MAX_VALUE, or exactly 32767 or -32768, becomes Short.MAX_VALUE.
            defaultBuffer
                    .addIntToBuffer((int) SystemClock.elapsedRealtime())
                    .addShortToBuffer((cs_rsrp < Short.MAX_VALUE && cs_rsrp > Short.MIN_VALUE) ? (short) cs_rsrp : Short.MAX_VALUE)
                    .addShortToBuffer((cs_rsrq < Short.MAX_VALUE && cs_rsrq > Short.MIN_VALUE) ? (short) cs_rsrq : Short.MAX_VALUE)
                    .addShortToBuffer((cs_sinr < Short.MAX_VALUE && cs_sinr > Short.MIN_VALUE) ? (short) cs_sinr : Short.MAX_VALUE)
                    .addShortToBuffer((ss_rsrp < Short.MAX_VALUE && ss_rsrp > Short.MIN_VALUE) ? (short) ss_rsrp : Short.MAX_VALUE)
                    .addShortToBuffer((ss_rsrq < Short.MAX_VALUE && ss_rsrq > Short.MIN_VALUE) ? (short) ss_rsrq : Short.MAX_VALUE)
                    .addShortToBuffer((ss_sinr < Short.MAX_VALUE && ss_sinr > Short.MIN_VALUE) ? (short) ss_sinr : Short.MAX_VALUE);
        } catch (Exception e) {
            // An exception from any buffer call is handled here by calling reset on the given
            // buffer and is not passed to the caller.
            defaultBuffer.reset();
        }
    }

    /**
     * Method to create a buffer from CellSignalStrengthLte reading
     *
     * @param cellSignal signal to be parsed
     * @param defaultBuffer default buffer to use
     * @param addType flag for add type
     */
    void fillCellStrengthLte(CellSignalStrengthLte cellSignal, VigoBinaryBuffer defaultBuffer, boolean addType) {
        // Defaults differ per reading: RSSI, CQI and timing advance start at -1, and RSRP, RSRQ
        // and RSSNR start at Short.MAX_VALUE. These defaults are what gets written for anything
        // that cannot be read.
        int RSSI = -1;
        int RSRP = Short.MAX_VALUE;
        int RSRQ = Short.MAX_VALUE;
        int RSSNR = Short.MAX_VALUE;
        int CQI = -1;
        int TA = -1;

        @SuppressLint("DiscouragedPrivateApi")
        int sdkVers = Build.VERSION.SDK_INT;

        // Before Android Q the readings come from private fields; from Q on, the same six values
        // are taken by calling the getters reflectively. One try covers the whole chain, so a
        // failure partway leaves earlier readings set and later ones at their defaults.
        try {
            if (sdkVers < Build.VERSION_CODES.Q) {
                @SuppressLint("DiscouragedPrivateApi")
                Class<?> cellSignalLteObject = cellSignal.getClass();
                Field RSSIField = cellSignalLteObject.getDeclaredField("mSignalStrength");
                boolean toRestore = RSSIField.isAccessible();
                RSSIField.setAccessible(true);
                RSSI = RSSIField.getInt(cellSignal);
                RSSIField.setAccessible(toRestore);

                Field RSRPField = cellSignalLteObject.getDeclaredField("mRsrp");
                toRestore = RSRPField.isAccessible();
                RSRPField.setAccessible(true);
                RSRP = RSRPField.getInt(cellSignal);
                RSRPField.setAccessible(toRestore);

                Field RSRQField = cellSignalLteObject.getDeclaredField("mRsrq");
                toRestore = RSRQField.isAccessible();
                RSRQField.setAccessible(true);
                RSRQ = RSRQField.getInt(cellSignal);
                RSRQField.setAccessible(toRestore);

                Field RSSNRField = cellSignalLteObject.getDeclaredField("mRssnr");
                toRestore = RSSNRField.isAccessible();
                RSSNRField.setAccessible(true);
                RSSNR = RSSNRField.getInt(cellSignal);
                RSSNRField.setAccessible(toRestore);

                Field CQIField = cellSignalLteObject.getDeclaredField("mCqi");
                toRestore = CQIField.isAccessible();
                CQIField.setAccessible(true);
                CQI = CQIField.getInt(cellSignal);
                CQIField.setAccessible(toRestore);

                Field TAField = cellSignalLteObject.getDeclaredField("mTimingAdvance");
                toRestore = TAField.isAccessible();
                TAField.setAccessible(true);
                TA = TAField.getInt(cellSignal);
                TAField.setAccessible(toRestore);
            } else {
                @SuppressLint("DiscouragedPrivateApi")
                Class<?> cellSignalLteObject = cellSignal.getClass();
                // getDeclaredMethod finds only methods declared on the runtime class itself.
                // invoke returns a boxed value, which is taken as a Number and unboxed to int.
                Method RSSIMethod = cellSignalLteObject.getDeclaredMethod("getRssi");
                boolean toRestore = RSSIMethod.isAccessible();
                RSSIMethod.setAccessible(true);
                RSSI = ((Number) RSSIMethod.invoke(cellSignal)).intValue();
                RSSIMethod.setAccessible(toRestore);

                Method RSRPMethod = cellSignalLteObject.getDeclaredMethod("getRsrp");
                toRestore = RSRPMethod.isAccessible();
                RSRPMethod.setAccessible(true);
                RSRP = ((Number) RSRPMethod.invoke(cellSignal)).intValue();
                RSRPMethod.setAccessible(toRestore);

                Method RSRQMethod = cellSignalLteObject.getDeclaredMethod("getRsrq");
                toRestore = RSRQMethod.isAccessible();
                RSRQMethod.setAccessible(true);
                RSRQ = ((Number) RSRQMethod.invoke(cellSignal)).intValue();
                RSRQMethod.setAccessible(toRestore);

                Method RSSNRMethod = cellSignalLteObject.getDeclaredMethod("getRssnr");
                toRestore = RSSNRMethod.isAccessible();
                RSSNRMethod.setAccessible(true);
                RSSNR = ((Number) RSSNRMethod.invoke(cellSignal)).intValue();
                RSSNRMethod.setAccessible(toRestore);

                Method CQIMethod = cellSignalLteObject.getDeclaredMethod("getCqi");
                toRestore = CQIMethod.isAccessible();
                CQIMethod.setAccessible(true);
                CQI = ((Number) CQIMethod.invoke(cellSignal)).intValue();
                CQIMethod.setAccessible(toRestore);

                Method TAMethod = cellSignalLteObject.getDeclaredMethod("getTimingAdvance");
                toRestore = TAMethod.isAccessible();
                TAMethod.setAccessible(true);
                TA = ((Number) TAMethod.invoke(cellSignal)).intValue();
                TAMethod.setAccessible(toRestore);
            }
        } catch (Exception ignored) {
        }

        // Written block: an optional type byte 3, an int timestamp, shorts for RSSI, RSRP, RSRQ
        // and RSSNR, one CQI byte and an int timing advance. That is 17 bytes without the type
        // byte, matching the length fillCellInfoLte writes.
        try {
            if(addType) {
                defaultBuffer.addByteToBuffer((byte) 3);
            }
            // Range checks here are inclusive. An RSSI outside -32768..32767 becomes -1, and RSRP,
            // RSRQ or RSSNR outside it become Short.MAX_VALUE. A CQI outside -128..127 becomes -1,
            // so Integer.MAX_VALUE gives -1. A timing advance of exactly Integer.MAX_VALUE becomes
            // -1, and any other int is kept.
            defaultBuffer
                    .addIntToBuffer((int) SystemClock.elapsedRealtime())
                    .addShortToBuffer(RSSI <= Short.MAX_VALUE && RSSI >= Short.MIN_VALUE ? (short) RSSI : -1)
                    .addShortToBuffer(RSRP <= Short.MAX_VALUE && RSRP >= Short.MIN_VALUE ? (short) RSRP : Short.MAX_VALUE)
                    .addShortToBuffer(RSRQ <= Short.MAX_VALUE && RSRQ >= Short.MIN_VALUE ? (short) RSRQ : Short.MAX_VALUE)
                    .addShortToBuffer(RSSNR <= Short.MAX_VALUE && RSSNR >= Short.MIN_VALUE ? (short) RSSNR : Short.MAX_VALUE)
                    .addByteToBuffer(CQI <= Byte.MAX_VALUE && CQI >= Byte.MIN_VALUE ? (byte) CQI : -1)
                    .addIntToBuffer(TA != Integer.MAX_VALUE ? TA : -1);
        } catch (Exception e) {
            defaultBuffer.reset();
        }
    }

    /**
     * Method to create a buffer from CellSignalStrengthWcdma reading
     *
     * @param cellSignal signal to be parsed
     * @param defaultBuffer default buffer to use
     * @param addType flag for add type
     */
    void fillCellStrengthWcdma(CellSignalStrengthWcdma cellSignal, VigoBinaryBuffer defaultBuffer, boolean addType) {
        // BER defaults to 99 and the other three to Short.MAX_VALUE. Each branch below reads only
        // some of them, so from Q on the BER stays 99, and before Q RSCP and Ec/No stay
        // Short.MAX_VALUE.
        short signalStrengthVal = Short.MAX_VALUE;
        short BERVal = 99;
        short RSCP = Short.MAX_VALUE;
        short ECNO = Short.MAX_VALUE;
        @SuppressLint("DiscouragedPrivateApi")
        int sdkVers = Build.VERSION.SDK_INT;
        // From Q on, the readings are the private fields mRssi, mRscp and mEcNo; earlier builds
        // are read through mSignalStrength and mBitErrorRate instead.
        if(sdkVers >= Build.VERSION_CODES.Q) {
            try {
                Class<?> cellSignalWcdmaObjectClass = cellSignal.getClass();
                Field signalStrengthField = cellSignalWcdmaObjectClass.getDeclaredField("mRssi");
                boolean toRestore = signalStrengthField.isAccessible();
                signalStrengthField.setAccessible(true);
                // The (short) cast keeps only the low 16 bits, so the int Integer.MAX_VALUE
                // becomes -1 here and is later written as -1; a reading like -95 is unchanged.
                signalStrengthVal = (short) signalStrengthField.getInt(cellSignal);
                signalStrengthField.setAccessible(toRestore);

                Field RSCPField = cellSignalWcdmaObjectClass.getDeclaredField("mRscp");
                toRestore = RSCPField.isAccessible();
                RSCPField.setAccessible(true);
                RSCP = (short) RSCPField.getInt(cellSignal);
                RSCPField.setAccessible(toRestore);

                Field ECNOField = cellSignalWcdmaObjectClass.getDeclaredField("mEcNo");
                toRestore = ECNOField.isAccessible();
                ECNOField.setAccessible(true);
                // The Ec/No field is read twice. Any value above 1, including Integer.MAX_VALUE,
                // is stored as Short.MAX_VALUE, and a value of 1 or below is cast to a short, so
                // -10 stays -10.
                ECNO = ECNOField.getInt(cellSignal) > 1 ? Short.MAX_VALUE : (short) ECNOField.getInt(cellSignal);
                ECNOField.setAccessible(toRestore);
            } catch (Exception ignored) {
            }
        } else {
            try {
                Field signalStrengthField = cellSignal.getClass().getDeclaredField("mSignalStrength");
                boolean toRestore = signalStrengthField.isAccessible();
                signalStrengthField.setAccessible(true);
                signalStrengthVal = (short) signalStrengthField.getInt(cellSignal);
                signalStrengthField.setAccessible(toRestore);

                Field BERField = cellSignal.getClass().getDeclaredField("mBitErrorRate");
                toRestore = BERField.isAccessible();
                BERField.setAccessible(true);
                BERVal = (short) BERField.getInt(cellSignal);
                BERField.setAccessible(toRestore);
            } catch (Exception ignored) {
            }
        }

        // Written block: an optional type byte 2, an int timestamp and four shorts (signal, BER,
        // RSCP, Ec/No), 12 bytes without the type byte. Because the values are already shorts, the
        // checks catch only exactly 32767 or -32768. Those become Short.MAX_VALUE for signal, RSCP
        // and Ec/No, and -1 for BER.
        try {
            if(addType) {
                defaultBuffer.addByteToBuffer((byte) 2);
            }
            defaultBuffer
                    .addIntToBuffer((int) SystemClock.elapsedRealtime())
                    .addShortToBuffer((signalStrengthVal >= Short.MAX_VALUE || signalStrengthVal <= Short.MIN_VALUE) ? Short.MAX_VALUE : signalStrengthVal)
                    .addShortToBuffer((BERVal >= Short.MAX_VALUE || BERVal <= Short.MIN_VALUE) ? -1 : BERVal)
                    .addShortToBuffer((RSCP >= Short.MAX_VALUE || RSCP <= Short.MIN_VALUE) ? Short.MAX_VALUE : RSCP)
                    .addShortToBuffer((ECNO < Short.MAX_VALUE && ECNO > Short.MIN_VALUE) ? ECNO : Short.MAX_VALUE);
        } catch (Exception e) {
            defaultBuffer.reset();
        }
    }

    /**
     * Method to create a buffer from CellSignalStrengthGsm reading
     *
     * @param cellSignal signal to be parsed
     * @param defaultBuffer default buffer to use
     * @param addType flag for add type
     */
    void fillCellStrengthGsm(CellSignalStrengthGsm cellSignal, VigoBinaryBuffer defaultBuffer, boolean addType) {
        // GSM carries one reading, taken from mRssi on Q and later or from mSignalStrength before
        // Q; if reflection fails it stays -1.
        int signalStrengthVal = -1;
        try {
            Field signalStrengthField = cellSignal.getClass().getDeclaredField(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "mRssi" : "mSignalStrength");
            boolean toRestore = signalStrengthField.isAccessible();
            signalStrengthField.setAccessible(true);
            signalStrengthVal = signalStrengthField.getInt(cellSignal);
            signalStrengthField.setAccessible(toRestore);
        } catch (Exception ignored) {
        }
        // Written block: an optional type byte 1, an int timestamp, the signal short and a
        // constant 99 in the second short, 8 bytes without the type byte. The signal is kept only
        // if strictly inside the short range, else -1.
        try {
            if(addType) {
                defaultBuffer.addByteToBuffer((byte) 1);
            }
            defaultBuffer
                    .addIntToBuffer((int) SystemClock.elapsedRealtime())
                    .addShortToBuffer((short) ((signalStrengthVal < Short.MAX_VALUE && signalStrengthVal > Short.MIN_VALUE) ? signalStrengthVal : -1))
                    .addShortToBuffer((short) 99);
        } catch (Exception e) {
            defaultBuffer.reset();
        }
    }

    /**
     * Method to create a buffer from CellInfoLte reading
     *
     * @param buffer default buffer to use
     * @param cellInfoLte cell info to parse
     */
    void fillCellInfoLte(VigoBinaryBuffer buffer, CellInfoLte cellInfoLte) {
        // Below API 17 the method returns without writing anything, so this cell gets no record.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) return;
        CellIdentityLte identity = cellInfoLte.getCellIdentity();
        CellSignalStrengthLte cellSignalStrength = cellInfoLte.getCellSignalStrength();
        int mcc, mnc;
        // Before P the codes arrive as ints. From P on they are parsed from strings: a null string
        // gives Integer.MAX_VALUE, and a parse failure sets both codes to Integer.MAX_VALUE.
        // Parsing drops leading zeros, so an MNC string "01" becomes 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mcc = identity.getMcc();
            mnc = identity.getMnc();
        } else {
            try {
                mcc = identity.getMccString() != null ? Integer.parseInt(identity.getMccString()) : Integer.MAX_VALUE;
                mnc = identity.getMncString() != null ? Integer.parseInt(identity.getMncString()) : Integer.MAX_VALUE;
            } catch (NumberFormatException exc) {
                mcc = Integer.MAX_VALUE;
                mnc = Integer.MAX_VALUE;
            }
        }
        // The record is written only when MCC, MNC and TAC are all known (not Integer.MAX_VALUE);
        // otherwise the buffer is left untouched.
        if (mcc != Integer.MAX_VALUE && mnc != Integer.MAX_VALUE && identity.getTac() != Integer.MAX_VALUE) {
            // Header: type byte 3, MCC, MNC and TAC as shorts, the cell identity as an int and the
            // PCI as a short. The 0xffff0000 mask keeps only values 0..65535 and turns anything
            // negative or larger into -1, so MCC 250 is written as 250 and a TAC of 70000 becomes
            // -1. A kept value above 32767 wraps when cast, so 40000 is stored as the short
            // -25536.
            buffer
                    .addByteToBuffer((byte) 3)
                    .addShortToBuffer(((mcc & 0xffff0000) != 0 ? -1 : (short) mcc))
                    .addShortToBuffer(((mnc & 0xffff0000) != 0 ? -1 : (short) mnc))
                    .addShortToBuffer(((identity.getTac() & 0xffff0000) != 0 ? -1 : (short) identity.getTac()))
                    .addIntToBuffer(identity.getCi())
                    .addShortToBuffer((short) (identity.getPci() <= Short.MAX_VALUE && identity.getPci() >= Short.MIN_VALUE ? identity.getPci() : -1));
            // getEarfcn needs API 24; older builds write -1 in the same slot, so the layout keeps
            // a fixed width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                buffer.addIntToBuffer(identity.getEarfcn());
            } else {
                buffer.addIntToBuffer(-1);
            }
            // getBandwidth needs API 28; an unavailable reading and older builds both write -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                buffer.addIntToBuffer(identity.getBandwidth() == Integer.MAX_VALUE ? -1 : identity.getBandwidth());
            } else {
                buffer.addIntToBuffer(-1);
            }

            // The signal readings use the same reflection, defaults and fallbacks as
            // fillCellStrengthLte, written inline here after the length short.
            int RSSI = -1;
            int RSRP = Short.MAX_VALUE;
            int RSRQ = Short.MAX_VALUE;
            int RSSNR = Short.MAX_VALUE;
            int CQI = -1;
            int TA = -1;

            @SuppressLint("DiscouragedPrivateApi")
            int sdkVers = Build.VERSION.SDK_INT;

            try {
                if (sdkVers < Build.VERSION_CODES.Q) {
                    Field RSSIField = cellSignalStrength.getClass().getDeclaredField("mSignalStrength");
                    boolean toRestore = RSSIField.isAccessible();
                    RSSIField.setAccessible(true);
                    RSSI = RSSIField.getInt(cellSignalStrength);
                    RSSIField.setAccessible(toRestore);

                    Field RSRPField = cellSignalStrength.getClass().getDeclaredField("mRsrp");
                    toRestore = RSRPField.isAccessible();
                    RSRPField.setAccessible(true);
                    RSRP = RSRPField.getInt(cellSignalStrength);
                    RSRPField.setAccessible(toRestore);

                    Field RSRQField = cellSignalStrength.getClass().getDeclaredField("mRsrq");
                    toRestore = RSRQField.isAccessible();
                    RSRQField.setAccessible(true);
                    RSRQ = RSRQField.getInt(cellSignalStrength);
                    RSRQField.setAccessible(toRestore);

                    Field RSSNRField = cellSignalStrength.getClass().getDeclaredField("mRssnr");
                    toRestore = RSSNRField.isAccessible();
                    RSSNRField.setAccessible(true);
                    RSSNR = RSSNRField.getInt(cellSignalStrength);
                    RSSNRField.setAccessible(toRestore);

                    Field CQIField = cellSignalStrength.getClass().getDeclaredField("mCqi");
                    toRestore = CQIField.isAccessible();
                    CQIField.setAccessible(true);
                    CQI = CQIField.getInt(cellSignalStrength);
                    CQIField.setAccessible(toRestore);

                    Field TAField = cellSignalStrength.getClass().getDeclaredField("mTimingAdvance");
                    toRestore = TAField.isAccessible();
                    TAField.setAccessible(true);
                    TA = TAField.getInt(cellSignalStrength);
                    TAField.setAccessible(toRestore);
                } else {
                    Class<?> cellSignalLteObject = cellSignalStrength.getClass();
                    Method RSSIMethod = cellSignalLteObject.getDeclaredMethod("getRssi");
                    boolean toRestore = RSSIMethod.isAccessible();
                    RSSIMethod.setAccessible(true);
                    RSSI = ((Number) RSSIMethod.invoke(cellSignalStrength)).intValue();
                    RSSIMethod.setAccessible(toRestore);

                    Method RSRPMethod = cellSignalLteObject.getDeclaredMethod("getRsrp");
                    toRestore = RSRPMethod.isAccessible();
                    RSRPMethod.setAccessible(true);
                    RSRP = ((Number) RSRPMethod.invoke(cellSignalStrength)).intValue();
                    RSRPMethod.setAccessible(toRestore);

                    Method RSRQMethod = cellSignalLteObject.getDeclaredMethod("getRsrq");
                    toRestore = RSRQMethod.isAccessible();
                    RSRQMethod.setAccessible(true);
                    RSRQ = ((Number) RSRQMethod.invoke(cellSignalStrength)).intValue();
                    RSRQMethod.setAccessible(toRestore);

                    Method RSSNRMethod = cellSignalLteObject.getDeclaredMethod("getRssnr");
                    toRestore = RSSNRMethod.isAccessible();
                    RSSNRMethod.setAccessible(true);
                    RSSNR = ((Number) RSSNRMethod.invoke(cellSignalStrength)).intValue();
                    RSSNRMethod.setAccessible(toRestore);

                    Method CQIMethod = cellSignalLteObject.getDeclaredMethod("getCqi");
                    toRestore = CQIMethod.isAccessible();
                    CQIMethod.setAccessible(true);
                    CQI = ((Number) CQIMethod.invoke(cellSignalStrength)).intValue();
                    CQIMethod.setAccessible(toRestore);

                    Method TAMethod = cellSignalLteObject.getDeclaredMethod("getTimingAdvance");
                    toRestore = TAMethod.isAccessible();
                    TAMethod.setAccessible(true);
                    TA = ((Number) TAMethod.invoke(cellSignalStrength)).intValue();
                    TAMethod.setAccessible(toRestore);
                }
            } catch (Exception ignored) {
            }

            // The length 17 is the byte size of the signal block that follows: 4 (timestamp) + 4×2
            // (RSSI, RSRP, RSRQ, RSSNR) + 1 (CQI) + 4 (timing advance).
            buffer.addShortToBuffer((short) 17);

            buffer.addIntToBuffer((int) SystemClock.elapsedRealtime())
                    .addShortToBuffer(RSSI <= Short.MAX_VALUE && RSSI >= Short.MIN_VALUE ? (short) RSSI : -1)
                    .addShortToBuffer(RSRP <= Short.MAX_VALUE && RSRP >= Short.MIN_VALUE ? (short) RSRP : Short.MAX_VALUE)
                    .addShortToBuffer(RSRQ <= Short.MAX_VALUE && RSRQ >= Short.MIN_VALUE ? (short) RSRQ : Short.MAX_VALUE)
                    .addShortToBuffer(RSSNR <= Short.MAX_VALUE && RSSNR >= Short.MIN_VALUE ? (short) RSSNR : Short.MAX_VALUE)
                    .addByteToBuffer(CQI <= Byte.MAX_VALUE && CQI >= Byte.MIN_VALUE ? (byte) CQI : -1)
                    .addIntToBuffer(TA != Integer.MAX_VALUE ? TA : -1);
        }
    }

    /**
     * Method to create a buffer from CellInfoNr reading
     *
     * @param buffer default buffer to use
     * @param cellInfoNr cell info to parse
     */
    void fillCellInfoNr(VigoBinaryBuffer buffer, CellInfoNr cellInfoNr) {
        // The NR cell types exist only from API 29, so earlier builds write nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        // getCellIdentity and getCellSignalStrength return the general base types here, hence the
        // casts to their NR forms.
        CellIdentityNr identity = (CellIdentityNr)cellInfoNr.getCellIdentity();
        CellSignalStrengthNr cellSignalStrength = (CellSignalStrengthNr)cellInfoNr.getCellSignalStrength();
        // MCC and MNC are kept as nullable Integers. A null string leaves the code null, and a
        // parse failure of either string clears both, so one bad code suppresses the whole record.
        Integer mcc = null, mnc = null;
        try {
            if (identity.getMccString() != null) {
                mcc = Integer.valueOf(identity.getMccString());
            }
            if (identity.getMncString() != null) {
                mnc = Integer.valueOf(identity.getMncString());
            }
        } catch (NumberFormatException exc) {
            mcc = null;
            mnc = null;
        }

        if (mcc != null && mnc != null) {
            // Objects.equals compares the boxed codes with the autoboxed Integer.MAX_VALUE by
            // value; the record also needs a known TAC.
            if ((!Objects.equals(mcc, Integer.MAX_VALUE)) && (!Objects.equals(mnc, Integer.MAX_VALUE)) && (identity.getTac() != Integer.MAX_VALUE)) {
                // Header: type byte 4, then MCC, MNC and TAC as masked shorts (0..65535 kept, else
                // -1). Then the NR cell identity as an 8-byte long, the PCI as a short (-1 if
                // outside the short range) and the NR-ARFCN as an int.
                buffer.addByteToBuffer((byte)4)
                        .addShortToBuffer(((mcc & 0xffff0000) != 0 ? -1 : mcc.shortValue()))
                        .addShortToBuffer(((mnc & 0xffff0000) != 0 ? -1 : mnc.shortValue()))
                        .addShortToBuffer(((identity.getTac() & 0xffff0000) != 0 ? -1 : (short) identity.getTac()))
                        .addLongToBuffer(identity.getNci())
                        .addShortToBuffer((short) (identity.getPci() <= Short.MAX_VALUE && identity.getPci() >= Short.MIN_VALUE ? identity.getPci() : -1))
                        .addIntToBuffer(identity.getNrarfcn());

                // cs_rsrp starts at -1 and the other five at Integer.MAX_VALUE. If the first field
                // lookup throws, CSI RSRP is written as -1 while the other five come out as
                // Short.MAX_VALUE.
                int cs_rsrp = -1;
                int cs_rsrq = Integer.MAX_VALUE;
                int cs_sinr = Integer.MAX_VALUE;
                int ss_rsrp = Integer.MAX_VALUE;
                int ss_rsrq = Integer.MAX_VALUE;
                int ss_sinr = Integer.MAX_VALUE;

                try {
                    Field csRSRPField = cellSignalStrength.getClass().getDeclaredField("mCsiRsrp");
                    boolean toRestore = csRSRPField.isAccessible();
                    csRSRPField.setAccessible(true);
                    cs_rsrp = csRSRPField.getInt(cellSignalStrength);
                    csRSRPField.setAccessible(toRestore);

                    Field csRSRQField = cellSignalStrength.getClass().getDeclaredField("mCsiRsrq");
                    toRestore = csRSRQField.isAccessible();
                    csRSRQField.setAccessible(true);
                    cs_rsrq = csRSRQField.getInt(cellSignalStrength);
                    csRSRQField.setAccessible(toRestore);

                    Field csSINRField = cellSignalStrength.getClass().getDeclaredField("mCsiSinr");
                    toRestore = csSINRField.isAccessible();
                    csSINRField.setAccessible(true);
                    cs_sinr = csSINRField.getInt(cellSignalStrength);
                    csSINRField.setAccessible(toRestore);

                    Field ssRSRPField = cellSignalStrength.getClass().getDeclaredField("mSsRsrp");
                    toRestore = ssRSRPField.isAccessible();
                    ssRSRPField.setAccessible(true);
                    ss_rsrp = ssRSRPField.getInt(cellSignalStrength);
                    ssRSRPField.setAccessible(toRestore);

                    Field ssRSRQField = cellSignalStrength.getClass().getDeclaredField("mSsRsrq");
                    toRestore = ssRSRQField.isAccessible();
                    ssRSRQField.setAccessible(true);
                    ss_rsrq = ssRSRQField.getInt(cellSignalStrength);
                    ssRSRQField.setAccessible(toRestore);

                    Field ssSINRField = cellSignalStrength.getClass().getDeclaredField("mSsSinr");
                    toRestore = ssSINRField.isAccessible();
                    ssSINRField.setAccessible(true);
                    ss_sinr = ssSINRField.getInt(cellSignalStrength);
                    ssSINRField.setAccessible(toRestore);
                } catch (Exception ignored) {
                }

                // Length 16 covers the 4-byte timestamp plus six 2-byte readings. Each reading
                // strictly inside the short range is kept; anything else becomes Short.MAX_VALUE.
                buffer.addShortToBuffer((short) 16)
                        .addIntToBuffer((int) SystemClock.elapsedRealtime())
                        .addShortToBuffer((cs_rsrp < Short.MAX_VALUE && cs_rsrp > Short.MIN_VALUE) ? (short) cs_rsrp : Short.MAX_VALUE)
                        .addShortToBuffer((cs_rsrq < Short.MAX_VALUE && cs_rsrq > Short.MIN_VALUE) ? (short) cs_rsrq : Short.MAX_VALUE)
                        .addShortToBuffer((cs_sinr < Short.MAX_VALUE && cs_sinr > Short.MIN_VALUE) ? (short) cs_sinr : Short.MAX_VALUE)
                        .addShortToBuffer((ss_rsrp < Short.MAX_VALUE && ss_rsrp > Short.MIN_VALUE) ? (short) ss_rsrp : Short.MAX_VALUE)
                        .addShortToBuffer((ss_rsrq < Short.MAX_VALUE && ss_rsrq > Short.MIN_VALUE) ? (short) ss_rsrq : Short.MAX_VALUE)
                        .addShortToBuffer((ss_sinr < Short.MAX_VALUE && ss_sinr > Short.MIN_VALUE) ? (short) ss_sinr : Short.MAX_VALUE);
            }
        }
    }

    /**
     * Method to create a buffer from CellInfoWcdma reading
     *
     * @param buffer default buffer to use
     * @param cellInfoWca cell info to parse
     */
    void fillCellInfoWcdma(VigoBinaryBuffer buffer, CellInfoWcdma cellInfoWca) {
        // Returns without writing anything below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) return;
        CellIdentityWcdma identity = cellInfoWca.getCellIdentity();
        CellSignalStrengthWcdma cellSignalStrength = cellInfoWca.getCellSignalStrength();
        int mcc, mnc;
        // MCC and MNC are obtained the same way as in fillCellInfoLte: ints before P, parsed
        // strings from P on, and Integer.MAX_VALUE when null or unparsable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mcc = identity.getMcc();
            mnc = identity.getMnc();
        } else {
            try {
                mcc = identity.getMccString() != null ? Integer.parseInt(identity.getMccString()) : Integer.MAX_VALUE;
                mnc = identity.getMncString() != null ? Integer.parseInt(identity.getMncString()) : Integer.MAX_VALUE;
            } catch (NumberFormatException exc) {
                mcc = Integer.MAX_VALUE;
                mnc = Integer.MAX_VALUE;
            }
        }

        // Written only when MCC, MNC and LAC are all known. Header: type byte 2, masked MCC, MNC
        // and LAC shorts, the cell id as an int, and the PSC as a short (-1 when outside the short
        // range).
        if (mcc != Integer.MAX_VALUE && mnc != Integer.MAX_VALUE && identity.getLac() != Integer.MAX_VALUE) {
            buffer.addByteToBuffer((byte) 2)
                    .addShortToBuffer(((mcc & 0xffff0000) != 0 ? -1 : (short) mcc))
                    .addShortToBuffer(((mnc & 0xffff0000) != 0 ? -1 : (short) mnc))
                    .addShortToBuffer(((identity.getLac() & 0xffff0000) != 0 ? -1 : (short) identity.getLac()))
                    .addIntToBuffer(identity.getCid())
                    .addShortToBuffer((short) (identity.getPsc() <= Short.MAX_VALUE && identity.getPsc() >= Short.MIN_VALUE ? identity.getPsc() : -1));

            // getUarfcn needs API 24; older builds write -1 in its place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                buffer.addIntToBuffer(identity.getUarfcn());
            } else {
                buffer.addIntToBuffer(-1);
            }

            // From Q on, all three fields must be read before anything is written. If one lookup
            // throws, the catch ends the method with no length short or signal block after the
            // UARFCN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    Field signalStrengthField = cellSignalStrength.getClass().getDeclaredField("mRssi");
                    boolean toRestore = signalStrengthField.isAccessible();
                    signalStrengthField.setAccessible(true);
                    // The short casts keep the low 16 bits, so an unavailable Integer.MAX_VALUE
                    // becomes -1 before the checks below. Those checks catch only exactly 32767 or
                    // -32768 and write -1 for them. Unlike fillCellStrengthWcdma, out-of-range
                    // signal and RSCP become -1 here, and Ec/No above 1 is not replaced.
                    short signalStrengthVal = (short) signalStrengthField.getInt(cellSignalStrength);
                    signalStrengthField.setAccessible(toRestore);

                    Field RSCPField = cellSignalStrength.getClass().getDeclaredField("mRscp");
                    toRestore = RSCPField.isAccessible();
                    RSCPField.setAccessible(true);
                    short RSCP = (short) RSCPField.getInt(cellSignalStrength);
                    RSCPField.setAccessible(toRestore);

                    Field ECNOField = cellSignalStrength.getClass().getDeclaredField("mEcNo");
                    toRestore = ECNOField.isAccessible();
                    ECNOField.setAccessible(true);
                    short ECNO = (short) ECNOField.getInt(cellSignalStrength);
                    ECNOField.setAccessible(toRestore);

                    // Length 12 is the 4-byte timestamp plus four shorts. The BER slot is always
                    // 99 because BER is not read on this path.
                    buffer.addShortToBuffer((short) 12)
                            .addIntToBuffer((int) SystemClock.elapsedRealtime())
                            .addShortToBuffer((signalStrengthVal >= Short.MAX_VALUE || signalStrengthVal <= Short.MIN_VALUE) ? -1 : signalStrengthVal)
                            .addShortToBuffer((short) 99)
                            .addShortToBuffer((RSCP >= Short.MAX_VALUE || RSCP <= Short.MIN_VALUE) ? -1 : RSCP)
                            .addShortToBuffer((ECNO < Short.MAX_VALUE && ECNO > Short.MIN_VALUE) ? ECNO : -1);
                } catch (Exception ignored) {
                }
            } else {
                // Before Q only the signal-strength field is read. RSCP and Ec/No are written as
                // -1 and BER as 99, so the block keeps its 12-byte size.
                try {
                    Field signalStrengthField = cellSignalStrength.getClass().getDeclaredField("mSignalStrength");
                    boolean toRestore = signalStrengthField.isAccessible();
                    signalStrengthField.setAccessible(true);
                    int signalStrengthVal = signalStrengthField.getInt(cellSignalStrength);
                    signalStrengthField.setAccessible(toRestore);

                    buffer.addShortToBuffer((short) 12)
                            .addIntToBuffer((int) SystemClock.elapsedRealtime())
                            .addShortToBuffer((short) ((signalStrengthVal < Short.MAX_VALUE && signalStrengthVal > Short.MIN_VALUE) ? signalStrengthVal : -1))
                            .addShortToBuffer((short) 99)
                            .addShortToBuffer((short) -1)
                            .addShortToBuffer((short) -1);
                } catch (Exception ignored) {
                }
            }

        }
    }

    /**
     * Method to create a buffer from CellInfoGsm reading
     *
     * @param buffer default buffer to use
     * @param cellInfoGsm cell info to parse
     */
    void fillCellInfoGsm(VigoBinaryBuffer buffer, CellInfoGsm cellInfoGsm) {
        // Returns without writing anything below API 17.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) return;
        CellIdentityGsm identity = cellInfoGsm.getCellIdentity();
        CellSignalStrengthGsm cellSignalStrength = cellInfoGsm.getCellSignalStrength();

        int mcc, mnc;
        // MCC and MNC are obtained as in fillCellInfoLte; a null or unparsable string from P on
        // leaves Integer.MAX_VALUE, which blocks the record below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mcc = identity.getMcc();
            mnc = identity.getMnc();
        } else {
            try {
                mcc = identity.getMccString() != null ? Integer.parseInt(identity.getMccString()) : Integer.MAX_VALUE;
                mnc = identity.getMncString() != null ? Integer.parseInt(identity.getMncString()) : Integer.MAX_VALUE;
            } catch (NumberFormatException exc) {
                mcc = Integer.MAX_VALUE;
                mnc = Integer.MAX_VALUE;
            }
        }

        // Written only when MCC, MNC and LAC are known. The GSM header has no PSC/PCI slot: type
        // byte 1, masked MCC, MNC and LAC shorts and the cell id as an int, followed by the ARFCN.
        if (mcc != Integer.MAX_VALUE && mnc != Integer.MAX_VALUE && identity.getLac() != Integer.MAX_VALUE) {
            buffer.addByteToBuffer((byte) 1)
                    .addShortToBuffer(((mcc & 0xffff0000) != 0 ? -1 : (short) mcc))
                    .addShortToBuffer(((mnc & 0xffff0000) != 0 ? -1 : (short) mnc))
                    .addShortToBuffer(((identity.getLac() & 0xffff0000) != 0 ? -1 : (short) identity.getLac()))
                    .addIntToBuffer(identity.getCid());
            // getArfcn needs API 24; older builds write -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                buffer.addIntToBuffer(identity.getArfcn());
            } else {
                buffer.addIntToBuffer(-1);
            }

            // One reading, from mRssi on Q and later or from mSignalStrength before Q; it stays -1
            // if reflection fails.
            int signalStrengthVal = -1;
            try {
                Field signalStrengthField = cellSignalStrength.getClass().getDeclaredField(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?"mRssi" : "mSignalStrength");
                boolean toRestore = signalStrengthField.isAccessible();
                signalStrengthField.setAccessible(true);
                signalStrengthVal = signalStrengthField.getInt(cellSignalStrength);
                signalStrengthField.setAccessible(toRestore);
            } catch (Exception ignored) {
            }

            // Length 8 is the 4-byte timestamp plus two shorts. The signal uses an inclusive
            // short-range check (else -1), and the second short is a constant 99.
            buffer.addShortToBuffer((short) 8)
                    .addIntToBuffer((int) SystemClock.elapsedRealtime())
                    .addShortToBuffer((short) ((signalStrengthVal <= Short.MAX_VALUE && signalStrengthVal >= Short.MIN_VALUE) ? signalStrengthVal : -1))
                    .addShortToBuffer((short) 99);
        }
    }

    /**
     * Method to fill the buffer with all registered cell info
     *
     * @param buffer               the buffer that contains the data
     * @param RegisteredCellHolder registered cells to parse
     */
    void fillRegisteredCellInfo(VigoBinaryBuffer buffer, VigoRegisteredCellHolder RegisteredCellHolder) {
        // Below API 18 the method returns before writing anything and before updateLength.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) return;
        // type selects one of four header layouts that match the ones written by fillCellInfoGsm,
        // fillCellInfoWcdma, fillCellInfoLte and fillCellInfoNr. Any other value appends nothing
        // but still reaches updateLength.
        switch (RegisteredCellHolder.type) {
            case 1:
                // Type 1 layout: masked MCC, MNC and area shorts (0..65535 kept, else -1), then
                // the cell id cast to int, which keeps its low 32 bits, then the channel number.
                // There is no PSC/PCI slot.
                buffer.addByteToBuffer((byte) 1)
                        .addShortToBuffer(((RegisteredCellHolder.mcc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mcc))
                        .addShortToBuffer(((RegisteredCellHolder.mnc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mnc))
                        .addShortToBuffer(((RegisteredCellHolder.area & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.area))
                        .addIntToBuffer((int) RegisteredCellHolder.cellId)
                        .addIntToBuffer(RegisteredCellHolder.rfcn);
                // The holder's signalList bytes are appended after the header, in the position
                // where the fillCellInfo methods put their length short and signal block.
                buffer.addBuffer(RegisteredCellHolder.signalList);
                break;
            case 2:
                // Type 2 adds the pscPci short between the cell id and the channel number.
                buffer.addByteToBuffer((byte) 2)
                        .addShortToBuffer(((RegisteredCellHolder.mcc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mcc))
                        .addShortToBuffer(((RegisteredCellHolder.mnc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mnc))
                        .addShortToBuffer(((RegisteredCellHolder.area & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.area))
                        .addIntToBuffer((int) RegisteredCellHolder.cellId)
                        .addShortToBuffer(RegisteredCellHolder.pscPci)
                        .addIntToBuffer(RegisteredCellHolder.rfcn);
                buffer.addBuffer(RegisteredCellHolder.signalList);
                break;
            case 3:
                // Type 3 adds pscPci and, after the channel number, the bandwidth int.
                buffer.addByteToBuffer((byte) 3)
                        .addShortToBuffer(((RegisteredCellHolder.mcc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mcc))
                        .addShortToBuffer(((RegisteredCellHolder.mnc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mnc))
                        .addShortToBuffer(((RegisteredCellHolder.area & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.area))
                        .addIntToBuffer((int) RegisteredCellHolder.cellId)
                        .addShortToBuffer(RegisteredCellHolder.pscPci)
                        .addIntToBuffer(RegisteredCellHolder.rfcn)
                        .addIntToBuffer(RegisteredCellHolder.bandwidth);
                buffer.addBuffer(RegisteredCellHolder.signalList);
                break;
            case 4:
                // Type 4 writes the cell id as a full 8-byte long instead of casting it to an int.
                buffer.addByteToBuffer((byte) 4)
                        .addShortToBuffer(((RegisteredCellHolder.mcc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mcc))
                        .addShortToBuffer(((RegisteredCellHolder.mnc & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.mnc))
                        .addShortToBuffer(((RegisteredCellHolder.area & 0xffff0000) != 0 ? -1 : (short) RegisteredCellHolder.area))
                        .addLongToBuffer(RegisteredCellHolder.cellId)
                        .addShortToBuffer(RegisteredCellHolder.pscPci)
                        .addIntToBuffer(RegisteredCellHolder.rfcn);
                buffer.addBuffer(RegisteredCellHolder.signalList);
                break;
        }

        // Called once per call after the record is appended, and also when the type matched no
        // case; the fillCellInfo methods do not call it.
        buffer.updateLength();
    }
}
