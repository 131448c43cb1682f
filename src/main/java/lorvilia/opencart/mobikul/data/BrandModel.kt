package lorvilia.opencart.mobikul.data

/**
 * A brand of the home page's brands section: the same brand that BrowerByBrands takes as its
 * "data" extra (CarousalAdapterModel: id, name, image, href).
 */
typealias BrandModel = lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
