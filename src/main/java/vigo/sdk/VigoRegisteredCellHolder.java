/*
 * Tracks the serving cell's identity and a capped list of signal-strength samples for GSM, WCDMA,
 * LTE and, from Android Q, NR cells. handover copies the identity fields from a CellInfo and
 * records its first sample. hasChanged compares a new CellInfo with the stored identity, and
 * appendSignal adds samples only when the strength changes. asActive and asInactive hand the
 * current sample buffer to a new snapshot and start a fresh pooled buffer, so each buffer has one
 * owner.
 */
package vigo.sdk;

import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;

class VigoRegisteredCellHolder {
    /**
     * A value of -1 in these fields means not yet set; handover sets type to 1 for GSM, 2 for
     * WCDMA, 3 for LTE or 4 for NR.
     */
    byte type = -1;
    int mcc = -1;
    int mnc = -1;
    int area = -1;
    long cellId = -1;
    int rfcn = -1;
    short pscPci = -1;
    int bandwidth = -1;
    /**
     * Pooled sample buffer tagged 0; appendSignal creates it on first use, and asActive or
     * asInactive replace it.
     */
    VigoBinaryBuffer signalList = null;
    boolean isActive = true;

    /**
     * Last recorded strength, kept across handover and snapshots, so a later sample equal to it is
     * skipped.
     */
    private CellSignalStrength lastSignalStrenth;
    private int signals = 0;

    /**
     * Returns true when the technology differs from the stored type or when mcc, mnc, area code or
     * cell id differ; any other CellInfo kind, or NR below Android Q, returns false.
     */
    boolean hasChanged(CellInfo ci) {
        if (ci instanceof CellInfoGsm) {
            CellIdentityGsm ciig = ((CellInfoGsm) ci).getCellIdentity();
            return type != 1 ||
                    ciig.getMcc() != mcc ||
                    ciig.getMnc() != mnc ||
                    ciig.getLac() != area ||
                    ciig.getCid() != cellId;
        } else if (ci instanceof CellInfoWcdma){
            CellIdentityWcdma ciiw = ((CellInfoWcdma) ci).getCellIdentity();
            return type != 2 ||
                    ciiw.getMcc() != mcc ||
                    ciiw.getMnc() != mnc ||
                    ciiw.getLac() != area ||
                    ciiw.getCid() != cellId;
        } else if (ci instanceof CellInfoLte) {
            CellIdentityLte ciil = ((CellInfoLte) ci).getCellIdentity();
            return type != 3 ||
                    ciil.getMcc() != mcc ||
                    ciil.getMnc() != mnc ||
                    ciil.getTac() != area ||
                    ciil.getCi() != cellId;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ci instanceof CellInfoNr) {
            CellIdentityNr ciin = (CellIdentityNr) ((CellInfoNr) ci).getCellIdentity();
            int nrMcc;
            int nrMnc;
            try {
                // Integer.valueOf throws NumberFormatException on null or non-numeric text, so
                // both cases become Integer.MAX_VALUE, the same value handover stores.
                nrMcc = Integer.valueOf(ciin.getMccString());
                nrMnc = Integer.valueOf(ciin.getMncString());
            } catch (NumberFormatException nfe) {
                nrMcc = Integer.MAX_VALUE;
                nrMnc = Integer.MAX_VALUE;
            }
            return type != 4 ||
                    nrMcc != mcc ||
                    nrMnc != mnc ||
                    ciin.getTac() != area ||
                    ciin.getNci() != cellId;
        }
        return false;
    }

    /**
     * Does nothing below API 18; the first call creates the buffer, and later calls return early
     * once the counter reaches 10.
     */
    void appendSignal(CellInfo cellInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            return;
        if (signalList == null) {
            signalList = VigoBinaryBuffer.getObject();
            signalList.setTag((short) 0);
            signals = 0;
        }
        else {
            // The counter rises once per later call and once more per recorded sample. When the
            // buffer was just created and every sample differs, calls leave it at 1, 3, 5, 7, 9
            // and 11, the seventh call returns, and six samples are kept.
            if (signals >= 10)
                return;
            signals++;
        }

        // The cast follows the stored type, so cellInfo must be of the same technology as the last
        // handover or a ClassCastException follows; with type -1 nothing is written.
        switch (type) {
            case 1:
                if (!((CellInfoGsm)cellInfo).getCellSignalStrength().equals(lastSignalStrenth)) {
                    signals++;
                    lastSignalStrenth = ((CellInfoGsm)cellInfo).getCellSignalStrength();
                    config.vigo.vigoCellInfoExtractor.fillCellStrengthGsm((CellSignalStrengthGsm) lastSignalStrenth, signalList, false);
                }
                break;
            case 2:
                if (!((CellInfoWcdma)cellInfo).getCellSignalStrength().equals(lastSignalStrenth)) {
                    signals++;
                    lastSignalStrenth = ((CellInfoWcdma)cellInfo).getCellSignalStrength();
                    config.vigo.vigoCellInfoExtractor.fillCellStrengthWcdma((CellSignalStrengthWcdma)lastSignalStrenth, signalList, false);
                }
                break;
            case 3:
                if (!((CellInfoLte)cellInfo).getCellSignalStrength().equals(lastSignalStrenth)) {
                    signals++;
                    lastSignalStrenth = ((CellInfoLte)cellInfo).getCellSignalStrength();
                    config.vigo.vigoCellInfoExtractor.fillCellStrengthLte((CellSignalStrengthLte) lastSignalStrenth, signalList, false);
                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!((CellInfoNr)cellInfo).getCellSignalStrength().equals(lastSignalStrenth)) {
                        signals++;
                        lastSignalStrenth = (CellSignalStrengthNr) ((CellInfoNr) cellInfo).getCellSignalStrength();
                        config.vigo.vigoCellInfoExtractor.fillCellStrengthNr((CellSignalStrengthNr) lastSignalStrenth, signalList, false);
                    }
                }
                break;
        }
        // Runs on every call that passed the cap check, even when no sample was written.
        signalList.updateLength();
    }

    /**
     * Ignored below API 18 or on null; an existing buffer is reset and reused, not replaced, and
     * the counter restarts.
     */
    void handover(CellInfo cellInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            return;
        if (cellInfo == null)
            return;
        if (signalList != null) {
            signalList.reset();
            signals = 0;
        }
        // Each branch sets only the fields it reads, and the others keep earlier values, e.g.
        // bandwidth after leaving LTE. An unrecognised CellInfo still resets the samples but
        // leaves the identity unchanged.
        if (cellInfo instanceof CellInfoGsm) {
            CellIdentityGsm cellIdentityGsm = ((CellInfoGsm) cellInfo).getCellIdentity();
            type = (byte) 1;

            // Before Android P the integer getters are used. From P the strings are parsed: a null
            // string gives MAX_VALUE for that code, and non-numeric text sets both codes to
            // MAX_VALUE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mcc = cellIdentityGsm.getMcc();
                mnc = cellIdentityGsm.getMnc();
            } else {
                try {
                    mcc = cellIdentityGsm.getMccString() != null
                            ? Integer.parseInt(cellIdentityGsm.getMccString())
                            : Integer.MAX_VALUE;
                    mnc = cellIdentityGsm.getMncString() != null
                            ? Integer.parseInt(cellIdentityGsm.getMncString())
                            : Integer.MAX_VALUE;
                } catch (NumberFormatException nfe) {
                    mcc = Integer.MAX_VALUE;
                    mnc = Integer.MAX_VALUE;
                }
            }

            area = cellIdentityGsm.getLac();
            cellId = cellIdentityGsm.getCid();
            // The ARFCN is read only from Android N; below that, rfcn keeps its previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                rfcn = cellIdentityGsm.getArfcn();
            // After a reset the buffer is not null, so this sample goes through the counting
            // branch of appendSignal.
            appendSignal(cellInfo);

        } else if (cellInfo instanceof CellInfoWcdma) {
            CellIdentityWcdma cellIdentityWcdma = ((CellInfoWcdma) cellInfo).getCellIdentity();
            type = (byte) 2;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mcc = cellIdentityWcdma.getMcc();
                mnc = cellIdentityWcdma.getMnc();
            } else {
                try {
                    mcc = cellIdentityWcdma.getMccString() != null
                            ? Integer.parseInt(cellIdentityWcdma.getMccString())
                            : Integer.MAX_VALUE;
                    mnc = cellIdentityWcdma.getMncString() != null
                            ? Integer.parseInt(cellIdentityWcdma.getMncString())
                            : Integer.MAX_VALUE;
                } catch (NumberFormatException nfe) {
                    mcc = Integer.MAX_VALUE;
                    mnc = Integer.MAX_VALUE;
                }
            }

            area = cellIdentityWcdma.getLac();
            cellId = cellIdentityWcdma.getCid();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                rfcn = cellIdentityWcdma.getUarfcn();
                pscPci = (short) cellIdentityWcdma.getPsc();
            }
            appendSignal(cellInfo);

        } else if (cellInfo instanceof CellInfoLte) {
            CellIdentityLte cellIdentityLte = ((CellInfoLte) cellInfo).getCellIdentity();
            type = (byte) 3;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mcc = cellIdentityLte.getMcc();
                mnc = cellIdentityLte.getMnc();
            } else {
                try {
                    mcc = cellIdentityLte.getMccString() != null
                            ? Integer.parseInt(cellIdentityLte.getMccString())
                            : Integer.MAX_VALUE;
                    mnc = cellIdentityLte.getMncString() != null
                            ? Integer.parseInt(cellIdentityLte.getMncString())
                            : Integer.MAX_VALUE;
                } catch (NumberFormatException nfe) {
                    mcc = Integer.MAX_VALUE;
                    mnc = Integer.MAX_VALUE;
                }
            }

            area = cellIdentityLte.getTac();
            cellId = cellIdentityLte.getCi();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                rfcn = cellIdentityLte.getEarfcn();
                pscPci = (short) cellIdentityLte.getPci();
                // LTE bandwidth needs Android P on top of N.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    bandwidth = cellIdentityLte.getBandwidth();
            }
            appendSignal(cellInfo);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoNr) {
            // CellInfoNr.getCellIdentity returns the general CellIdentity type, hence the cast.
            CellIdentityNr cellIdentityNr = (CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity();
            type = (byte) 4;

            try {
                mcc = Integer.valueOf(cellIdentityNr.getMccString());
                mnc = Integer.valueOf(cellIdentityNr.getMncString());
            } catch (NumberFormatException nfe) {
                mcc = Integer.MAX_VALUE;
                mnc = Integer.MAX_VALUE;
            }

            area = cellIdentityNr.getTac();
            cellId = cellIdentityNr.getNci();
            rfcn = cellIdentityNr.getNrarfcn();
            pscPci = (short) cellIdentityNr.getPci();
            appendSignal(cellInfo);
        }
    }

    /**
     * Snapshot marked inactive that copies the identity and takes this holder's current buffer,
     * while a new pooled buffer starts here. signalList must be non-null or updateLength throws;
     * lastSignalStrenth is not copied.
     */
    public VigoRegisteredCellHolder asInactive() {
        VigoRegisteredCellHolder holder = new VigoRegisteredCellHolder();
        holder.type = type;
        holder.mcc = mcc;
        holder.mnc = mnc;
        holder.area = area;
        holder.cellId = cellId;
        holder.rfcn = rfcn;
        holder.pscPci = pscPci;
        holder.bandwidth = bandwidth;
        holder.signalList = signalList;
        holder.signalList.updateLength();
        holder.isActive = false;

        signalList = VigoBinaryBuffer.getObject();
        signalList.setTag((short) 0);
        signals = 0;

        return holder;
    }

    /**
     * Same as asInactive except that the snapshot is marked active.
     */
    public VigoRegisteredCellHolder asActive() {
        VigoRegisteredCellHolder holder = new VigoRegisteredCellHolder();
        holder.type = type;
        holder.mcc = mcc;
        holder.mnc = mnc;
        holder.area = area;
        holder.cellId = cellId;
        holder.rfcn = rfcn;
        holder.pscPci = pscPci;
        holder.bandwidth = bandwidth;
        holder.signalList = signalList;
        holder.signalList.updateLength();
        holder.isActive = true;

        signalList = VigoBinaryBuffer.getObject();
        signalList.setTag((short) 0);
        signals = 0;

        return holder;
    }

    /**
     * The sample buffer is printed through its own toString.
     */
    @Override
    public String toString() {
        return "VigoRegisteredCellHolder{" +
                "type=" + type +
                ", mcc=" + mcc +
                ", mnc=" + mnc +
                ", area=" + area +
                ", cellId=" + cellId +
                ", rfcn=" + rfcn +
                ", pscPci=" + pscPci +
                ", bandwidth=" + bandwidth +
                ", isActive=" + isActive +
                ", signalList=" + signalList +
                '}';
    }
}
