package unnamed;

/** The status icons of the list rows (also called StatusIcon and ListIcon). */
public enum ItemIcon {
    IcoOk(Drawables.ok), IcoNotOk(Drawables.notok), IcoNeutral(Drawables.notsupported), IcoInfo(Drawables.info),
    IcoCar(Drawables.ic_car_white_48dp), IcoFreezeFrame(Drawables.ic_filmstrip_white_48dp);

    private final int drawable;

    ItemIcon(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
