/*
 * Holds 195 public int fields and an array of twelve handlers, each built with a reference to this
 * holder. The constructor fills only the handler array; the int fields keep Java's default of 0
 * until other code sets them. Handlers created here can reach all of the fields through the holder
 * they are given.
 */
package unnamed;

/**
 * Holds a block of integer values together with handlers that are created with a reference to this holder.
 */
public final class StateHolder {

    /**
     * 195 integer values
     */
    public int field1, field2, field3, field4, field5;
    /**
     * Class never reads or writes these values itself; every change comes from outside code or
     * from the handlers.
     */
    public int field6, field7, field8, field9, field10;
    public int field11, field12, field13, field14, field15;
    public int field16, field17, field18, field19, field20;
    public int field21, field22, field23, field24, field25;

    /**
     * Like the first group, fields 26 to 50 start at 0.
     */
    public int field26, field27, field28, field29, field30;
    public int field31, field32, field33, field34, field35;
    public int field36, field37, field38, field39, field40;
    public int field41, field42, field43, field44, field45;
    public int field46, field47, field48, field49, field50;

    /**
     * Fields 51 to 75 follow the same rule: public, starting at 0, never set by this class.
     */
    public int field51, field52, field53, field54, field55;
    public int field56, field57, field58, field59, field60;
    public int field61, field62, field63, field64, field65;
    public int field66, field67, field68, field69, field70;
    public int field71, field72, field73, field74, field75;

    public int field76, field77, field78, field79, field80;
    public int field81, field82, field83, field84, field85;
    public int field86, field87, field88, field89, field90;
    public int field91, field92, field93, field94, field95;
    public int field96, field97, field98, field99, field100;

    public int field101, field102, field103, field104, field105;
    public int field106, field107, field108, field109, field110;
    public int field111, field112, field113, field114, field115;
    public int field116, field117, field118, field119, field120;
    public int field121, field122, field123, field124, field125;

    /**
     * Fields 126 to 150 are also only read or written by outside code.
     */
    public int field126, field127, field128, field129, field130;
    public int field131, field132, field133, field134, field135;
    public int field136, field137, field138, field139, field140;
    public int field141, field142, field143, field144, field145;
    public int field146, field147, field148, field149, field150;

    public int field151, field152, field153, field154, field155;
    public int field156, field157, field158, field159, field160;
    public int field161, field162, field163, field164, field165;
    public int field166, field167, field168, field169, field170;
    public int field171, field172, field173, field174, field175;

    public int field176, field177, field178, field179, field180;
    public int field181, field182, field183, field184, field185;
    public int field186, field187, field188, field189, field190;
    /**
     * Last group holds four rows, ending at field195, which brings the count to 195.
     */
    public int field191, field192, field193, field194, field195;

    /**
     * Handlers bound to this holder
     */
    public StateHandler[] handlers;

    /**
     * Each handler is given this before the constructor returns; its array index, 0 for the first
     * through 11 for the twelfth, is fixed by this order, and every one gets null as its second
     * argument.
     */
    public StateHolder() {
        this.handlers = new StateHandler[]{new FirstStateHandler(this, null), new SecondStateHandler(this, null),
            new ThirdStateHandler(this, null), new FourthStateHandler(this, null), new FifthStateHandler(this, null),
            new SixthStateHandler(this, null), new SeventhStateHandler(this, null), new EighthStateHandler(this, null),
            new NinthStateHandler(this, null), new TenthStateHandler(this, null), new EleventhStateHandler(this, null),
            new TwelfthStateHandler(this, null)};
    }
}
