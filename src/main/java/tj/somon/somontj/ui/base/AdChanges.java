/*
 * Plain data holder pairing a list of ads with Realm change-set ranges for deletions, insertions
 * and in-place changes.
 */
package tj.somon.somontj.ui.base;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import tj.somon.somontj.model.LiteAd;

public class AdChanges{
    public List<LiteAd> mAds;
    public OrderedCollectionChangeSet.Range[] deletionRanges;
    public OrderedCollectionChangeSet.Range[] insertionRanges;
    public OrderedCollectionChangeSet.Range[] changeRanges;
}
