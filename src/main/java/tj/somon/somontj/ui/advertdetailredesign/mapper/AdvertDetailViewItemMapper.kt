package tj.somon.somontj.ui.advertdetailredesign.mapper

class AdvertDetailViewItemMapper
