/*
 * Turns layout callbacks into one CollageState. Frames, photos, layers, stickers and connectors go
 * into the state, while pieces from addPiece and addCustomPiece are also kept in two lists that
 * later calls search by name. Every add method reads the ScreenScale singleton that applyStyle
 * creates from the style's scale, so the style has to be applied before any geometry arrives.
 * Pieces have to come before the photos, handlers and connectors that name them. The link calls
 * only search items already added. getLayout finishes by handing the smallest photo side to the
 * state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Builds a CollageState from LayoutHandler callbacks. Every rectangle arrives in design units, is
 * rewritten in place to screen units through the ScreenScale singleton, and is then copied into a
 * RectF. Callers should not reuse a Rect after passing it in.
 */
public class TemplateLayoutParser implements LayoutHandler{

    /**
     * The state being built; created in the constructor and returned as is by getLayout, so later
     * callbacks still change a state that was already returned.
     */
    public CollageState layout;
    public Context context;
    /**
     * Custom pieces in arrival order; null until the first addCustomPiece. Handlers and connectors
     * get the stored objects themselves, not clones.
     */
    public List<Piece> pieces;
    /**
     * Default pieces in arrival order; null until the first addPiece. Photos and add_lines take
     * clones of these, so each user edits its own copy.
     */
    public List<Piece> defaultPieces;
    /**
     * Starts at the design width and only ever shrinks, in addPhoto. It ends up as the
     * smallest photo side seen, in design units.
     */
    public float minDimension = ScreenScale.designWidth;

    public TemplateLayoutParser(Context context){
        this.context = context;
        layout = new CollageState();
    }

    public CollageState getLayout(){
        // The scale is set again on every call, so calling this before all photos are added gives
        // a value that later photos may still lower.
        layout.setScale(minDimension);
        return layout;
    }

    /**
     * Builds the drag handlers of one BezierPiece from the item's JSON. Every name looked up in
     * pieces must already be registered, so addCustomPiece has to run for those names before
     * this is called.
     */
    public final List<PieceHandler> parseHandlers(BezierPiece bezier, ItemSpec item) throws JSONException {
        // A missing handler array gives an empty list, not null.
        JSONArray handlers = item.getHandlers();
        List<PieceHandler> result = new ArrayList<>();
        if (handlers != null) {
            ScreenScale scale = ScreenScale.getSingleton();
            for (int i = 0; i < handlers.length(); i++) {
                PieceHandler handler = new PieceHandler();
                handler.setOwner(bezier);
                JSONObject jhandler = handlers.getJSONObject(i);
                String name = jhandler.getString("name");
                // Lookups build a throwaway Piece with the wanted name and zero bounds, so they
                // only match if Piece equality goes by name. An unknown name makes get(-1) throw
                // and ends the whole parse, and addPhoto catches that.
                Piece target = new Piece(name, 0, 0, 0, 0);
                handler.setPiece(pieces.get(pieces.indexOf(target)));
                if (jhandler.isNull("limit") == false) {
                    // The limit is stored as a string, parsed to int, converted from design to
                    // screen units and truncated back to int.
                    int limit = Integer.valueOf(jhandler.getString("limit"));
                    limit = (int) scale.scaleToScreen(limit);
                    handler.setLimit(limit);
                }

                // limit_y uses the same setter as limit, so when both keys are present the
                // vertical value wins and the handler is marked vertical.
                if (jhandler.isNull("limit_y") == false) {
                    int limit = Integer.valueOf(jhandler.getString("limit_y"));
                    limit = (int) scale.scaleToScreen(limit);
                    handler.setLimit(limit);
                    handler.setVertical(true);
                }

                // Only "add" and "del" are recognised here and in the two rules below; any other
                // value leaves that rule unset.
                if (jhandler.isNull("greater_than") == false) {
                    String type = jhandler.getString("greater_than");
                    if ("add".equals(type)) {
                        handler.setGreaterThan(PieceHandler.Change.ADD);
                    } else if ("del".equals(type)) {
                        handler.setGreaterThan(PieceHandler.Change.DEL);
                    }
                }

                if (jhandler.isNull("less_than") == false) {
                    String type = jhandler.getString("less_than");
                    if ("add".equals(type)) {
                        handler.setLessThan(PieceHandler.Change.ADD);
                    } else if ("del".equals(type)) {
                        handler.setLessThan(PieceHandler.Change.DEL);
                    }
                }

                if (jhandler.isNull("padding_change") == false) {
                    String type = jhandler.getString("padding_change");
                    if ("add".equals(type)) {
                        handler.setPaddingChange(PieceHandler.Change.ADD);
                    } else if ("del".equals(type)) {
                        handler.setPaddingChange(PieceHandler.Change.DEL);
                    }
                }

                // Each added line is a clone of a default piece, linked to its previous piece.
                // That previous piece is taken as is from the custom pieces, or else cloned from
                // the defaults, and the line is skipped when the name is in neither list.
                if (jhandler.isNull("add_lines") == false) {
                    JSONArray lines = jhandler.getJSONArray("add_lines");
                    List<Piece> addlines = new ArrayList<>();
                    for (int j = 0; j < lines.length(); j++) {
                        JSONObject jline = lines.getJSONObject(j);
                        Piece piece = null;
                        try {
                            // Only a failed clone is caught here; an unknown line name throws from
                            // get(-1) and aborts parseHandlers.
                            piece = defaultPieces.get(defaultPieces.indexOf(
                                    new Piece(jline.getString("name"), 0f, 0f, 0f, 0f))).clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        try {
                            Piece tmp = new Piece(jline.getString("previous"), 0f, 0f, 0f, 0f);
                            Piece previous = null;
                            int index = pieces.indexOf(tmp);
                            if (index != -1) {
                                previous = pieces.get(index);
                            } else {
                                index = defaultPieces.indexOf(tmp);
                                if (index == -1) {
                                    continue;
                                }
                                try {
                                    previous = defaultPieces.get(index).clone();
                                } catch (CloneNotSupportedException e) {
                                    e.printStackTrace();
                                }
                            }
                            piece.setPrevious(previous);
                            addlines.add(piece);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    handler.setAddPieces(addlines);
                }
                result.add(handler);
            }
        }
        return result;
    }

    /**
     * Each entry of the form "x-y" maps x to y; a repeated key keeps the value from its last
     * entry, and a missing array gives an empty map.
     */
    public final Map<String, String> parseOrientationMap(ItemSpec item){
        JSONArray orientations = item.getOrientations();
        Map<String, String> result = new HashMap<>();
        if (orientations != null) {
            for (int i = 0; i < orientations.length(); i++) {
                try {
                    // Only the first two dash-separated parts are used, so "x-y-z" still maps x to
                    // y.
                    String[] texts = orientations.getString(i).split("-");
                    result.put(texts[0], texts[1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * For each entry of the item's shape JSON, loads the SVG asset named by PathMaskPath, parses
     * the d attribute of its first path element into a Path, scales it to screen units and adds it
     * to the shape with an optional gravity.
     */
    public final void parseShapePaths(ItemSpec item, ShapeItem shape, Rect rect){
        try {
            JSONArray shapes = new JSONArray(item.getShapeData());
            for (int i = 0; i < shapes.length(); i++) {
                JSONObject s = shapes.getJSONObject(i);
                String pathstr = null;
                // Any failure while opening or reading the SVG is only logged; pathstr stays null
                // and the entry still goes on to the parser.
                try {
                    String svgfile = s.getString("PathMaskPath");
                    // prepare xml doc builder
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    // get svg file via assetmanager from assets folder
                    Document doc;
                    // try-with-resources closes the asset stream once parsing ends, whether it
                    // succeeds or throws.
                    try (InputStream is = context.getAssets().open(svgfile)) {
                        // parse doc
                        doc = builder.parse(is);
                    }
                    // get first path element
                    Node path = doc.getDocumentElement().getElementsByTagName("path").item(0);
                    // get attribute
                    Node d = path.getAttributes().getNamedItem("d");
                    // get path description
                    pathstr = d.getNodeValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Path p = null;
                try {
                    p = new PathParser().parse(pathstr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Screen units per design unit, measured over 1000 units; for example, if 1000
                // design units scale to 1500 screen units, the factor is 1.5.
                float scaling = ScreenScale.getSingleton().scaleToScreen(1000f) / 1000f;
                PathHolder holder = new PathHolder();
                holder.setScaledPath(p, scaling);
                // With no gravity key setMode is never called; an unrecognised gravity string
                // still calls setMode, with NO_GRAVITY.
                if (s.isNull("PathMaskGravity") == false) {
                    String gravity = s.getString("PathMaskGravity");
                    int gravitynumber = Gravity.NO_GRAVITY;
                    if ("bottom".equals(gravity)) {
                        gravitynumber = Gravity.BOTTOM;
                    } else if ("top".equals(gravity)) {
                        gravitynumber = Gravity.TOP;
                    } else if ("right".equals(gravity)) {
                        gravitynumber = Gravity.RIGHT;
                    } else if ("left".equals(gravity)) {
                        gravitynumber = Gravity.LEFT;
                    } else if ("center".equals(gravity)) {
                        gravitynumber = Gravity.CENTER;
                    } else if ("no_gravity".equals(gravity)) {
                        gravitynumber = Gravity.NO_GRAVITY;
                    }
                    holder.setMode(gravitynumber);
                }

                shape.addPath(holder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyStyle(DisplayOptions templateStyle) {
        // The scale singleton is recreated from this style, so every later add call converts with
        // this style's scale.
        layout.setBackground(templateStyle);
        ScreenScale.createSingleton(context, templateStyle.getScale());
    }

    @Override
    public void addFrame(String name, Rect p) {
        ScreenScale scale = ScreenScale.getSingleton();
        // Frames are widened by 36 design units on each side before scaling; for example, left 100
        // and right 500 become 64 and 536, and are then scaled.
        p.left = (int) scale.scaleToScreen(p.left - 36);
        p.right = (int) scale.scaleToScreen(p.right + 36);
        p.top = (int) scale.scaleToScreen(p.top);
        p.bottom = (int) scale.scaleToScreen(p.bottom);

        RectItem frame = new RectItem();
        frame.setName(name);
        frame.setLocationRect(new RectF(p));
        layout.addFrame(frame);
    }

    @Override
    public void addPhoto(String name, Rect p, ItemSpec item) {
        ScreenScale scale = ScreenScale.getSingleton();
        // minDimension is taken from the design-unit size before the rect is scaled. For example,
        // a 150 by 400 photo lowers it to 150, and a later 300 by 200 photo leaves it at 150.
        minDimension = Math.min(p.width(), minDimension);
        minDimension = Math.min(p.height(), minDimension);

        p.left = (int) scale.scaleToScreen(p.left);
        p.right = (int) scale.scaleToScreen(p.right);
        p.top = (int) scale.scaleToScreen(p.top);
        p.bottom = (int) scale.scaleToScreen(p.bottom);

        ImageItem puzzle;
        // Non-photo items become a plain ImageItem. Photo items become a ShapeItem when the type
        // is "shape" and a BezierPiece for any other type.
        if (item.isPhoto() == false){
            puzzle = new ImageItem(context);
        } else {
            if ("shape".equals(item.getType())) {
                puzzle = new ShapeItem(context);
                puzzle.setName(name);
                parseShapePaths(item, (ShapeItem) puzzle, p);
            } else {
                puzzle = new BezierPiece(context);
                puzzle.setName(name);
                // Names are comma separated. Each name is looked up first among custom pieces,
                // which are used as is, then among default pieces, which are cloned, and a name
                // found in neither is skipped.
                String[] linelist = item.getPieceNames().split(",");
                List<Piece> lines = new ArrayList<>();
                for (int i = 0; i < linelist.length; i++) {
                    Piece piece = new Piece(linelist[i], 0, 0, 0, 0);
                    if (pieces != null && pieces.indexOf(piece) != -1) {
                        lines.add(pieces.get(pieces.indexOf(piece)));
                    } else {
                        if (defaultPieces != null && defaultPieces.indexOf(piece) != -1) {
                            try {
                                lines.add(defaultPieces.get(defaultPieces.indexOf(piece)).clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                try {
                    // Handlers are parsed before any setter runs, so a handler failure leaves the
                    // piece with no lines and no orientation map as well as no handlers.
                    List<PieceHandler> handlers = parseHandlers((BezierPiece) puzzle, item);
                    ((BezierPiece) puzzle).setLineList(lines);
                    ((BezierPiece) puzzle).setHandlers(handlers);
                    ((BezierPiece) puzzle).setPaddingOrientation(parseOrientationMap(item));
                } catch (Exception e) {
                    // a piece with broken handler data is kept without handlers
                }
            }
        }

        if(item.isOval()){
            puzzle.setLayoutDraw(new OvalPiece(puzzle));
        }

        // Border is applied after oval, so when both flags are set the border drawer is the last
        // one passed to setLayoutDraw.
        if(item.hasBorder()){
            puzzle.setLayoutDraw(new BorderDraw(puzzle, item.getBorderWidth()));
        }

        puzzle.setLocationRect(new RectF(p));
        // Names every kind of item, including the plain ImageItem, which is not named earlier.
        puzzle.setName(name);
        puzzle.setLayoutPuzzle(layout);
        puzzle.setImageExtras(item);
        layout.addPhoto(puzzle);
    }

    @Override
    public void addConnector(String name, Rect p, String pieceName) {
        ScreenScale scale = ScreenScale.getSingleton();
        p.left = (int) scale.scaleToScreen(p.left);
        p.right = (int) scale.scaleToScreen(p.right);
        p.top = (int) scale.scaleToScreen(p.top);
        p.bottom = (int) scale.scaleToScreen(p.bottom);

        ConnectorItem connector = new ConnectorItem();
        connector.setName(name);
        connector.setLocationRect(new RectF(p));
        Piece piece = new Piece(pieceName, 0, 0, 0, 0);
        // The connector shares the custom piece of that name. An unknown name throws from get(-1),
        // and so does a null list, so custom pieces must be added first.
        connector.setPiece(pieces.get(pieces.indexOf(piece)));
        layout.addShape(connector);
    }

    @Override
    public void addCustomPiece(String name, Rect p, boolean shadow, float shadowX, float shadowY) {
        // The list stays null until a custom piece arrives, and addPhoto checks for that null.
        if(pieces == null){
            pieces = new ArrayList<>();
        }

        ScreenScale scale = ScreenScale.getSingleton();

        p.left = (int) scale.scaleToScreen(p.left);
        p.right = (int) scale.scaleToScreen(p.right);
        p.top = (int) scale.scaleToScreen(p.top);
        p.bottom = (int) scale.scaleToScreen(p.bottom);

        Piece piece = new Piece(name, p.left, p.top, p.right, p.bottom);
        piece.setCustom(true);
        piece.setShadowEnabled(shadow);
        // Shadow offsets are converted with the same scale as the bounds.
        piece.setShadowOffsetX(scale.scaleToScreen(shadowX));
        piece.setShadowOffsetY(scale.scaleToScreen(shadowY));
        pieces.add(piece);
        // The piece goes both into the lookup list and into the layout's lines.
        layout.addLine(piece);
    }

    @Override
    public void linkFrame(String name, List<String> lines, List<String> attached) {
        // Links each frame whose name matches. Names in lines are added as children and names in
        // attached as overlays, searched among photos, then layers, then frames. An item is added
        // once per list it matches in, names not found are ignored, and a name repeated in lines
        // calls addChild again.
        for(Item i : layout.getFrames()){
            if(i.getName().equals(name)){
                for(String line : lines){
                    for(Item j : layout.getPhotos()){
                        if(j.getName().equals(line)){
                            i.addChild(j);
                        }
                    }
                    for(Item j : layout.getLayers()){
                        if(j.getName().equals(line)){
                            i.addChild(j);
                        }
                    }
                    for(Item j : layout.getFrames()){
                        if(j.getName().equals(line)){
                            i.addChild(j);
                        }
                    }
                }

                for(String line : attached){
                    for(Item j : layout.getPhotos()){
                        if(j.getName().equals(line)){
                            i.addOverlay(j);
                        }
                    }
                    for(Item j : layout.getLayers()){
                        if(j.getName().equals(line)){
                            i.addOverlay(j);
                        }
                    }
                    for(Item j : layout.getFrames()){
                        if(j.getName().equals(line)){
                            i.addOverlay(j);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addPiece(String name, Rect p) {
        // Unlike addCustomPiece, this sets no custom flag or shadow and stores the piece among the
        // defaults that other calls clone.
        if(defaultPieces == null){
            defaultPieces = new ArrayList<>();
        }

        ScreenScale scale = ScreenScale.getSingleton();
        p.left = (int) scale.scaleToScreen(p.left);
        p.right = (int) scale.scaleToScreen(p.right);
        p.top = (int) scale.scaleToScreen(p.top);
        p.bottom = (int) scale.scaleToScreen(p.bottom);

        Piece piece = new Piece(name, p.left, p.top, p.right, p.bottom);
        defaultPieces.add(piece);
        layout.addLine(piece);
    }

    @Override
    public void addSticker(String name, Rect p, String imagePath) {
        ScreenScale scale = ScreenScale.getSingleton();
        p.left = (int) scale.scaleToScreen(p.left);
        p.right = (int) scale.scaleToScreen(p.right);
        p.top = (int) scale.scaleToScreen(p.top);
        p.bottom = (int) scale.scaleToScreen(p.bottom);

        FileItem sticker = new FileItem(context);
        sticker.setName(name);
        // The image path is passed on unchanged; only the rect is converted.
        sticker.setImagePathFile(imagePath);
        sticker.setLocationRect(new RectF(p));
        layout.addSticker(sticker);
    }

    @Override
    public void linkLayer(String name, List<String> lines, List<String> attached) {
        // Same linking as linkFrame, but it starts from layers and searches each name among
        // photos, then frames, then layers.
        for(Item i : layout.getLayers()){
            if(i.getName().equals(name)){
                for(String line : lines){
                    for(Item j : layout.getPhotos()){
                        if(j.getName().equals(line)){
                            i.addChild(j);
                        }
                    }

                    for(Item j : layout.getFrames()){
                        if(j.getName().equals(line)){
                            i.addChild(j);
                        }
                    }

                    for(Item j : layout.getLayers()){
                        if(j.getName().equals(line)){
                            i.addChild(j);
                        }
                    }
                }

                for(String line : attached){
                    for(Item j : layout.getPhotos()){
                        if(j.getName().equals(line)){
                            i.addOverlay(j);
                        }
                    }

                    for(Item j : layout.getFrames()){
                        if(j.getName().equals(line)){
                            i.addOverlay(j);
                        }
                    }

                    for(Item j : layout.getLayers()){
                        if(j.getName().equals(line)){
                            i.addOverlay(j);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addLayer(String name, Rect p) {
        ScreenScale scale = ScreenScale.getSingleton();
        p.left = (int) scale.scaleToScreen(p.left);
        p.right = (int) scale.scaleToScreen(p.right);
        // Layers are stretched by 36 design units at top and bottom, where frames are stretched
        // left and right; for example, top 50 and bottom 250 become 14 and 286 before scaling.
        p.top = (int) scale.scaleToScreen(p.top - 36);
        p.bottom = (int) scale.scaleToScreen(p.bottom + 36);

        ShapeGroup group = new ShapeGroup();
        group.setName(name);
        group.setLocationRect(new RectF(p));
        layout.addLayer(group);
    }

}
