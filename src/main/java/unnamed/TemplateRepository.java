package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The grid templates per photo count, read once from assets templates/<count>/, in file-name
 * order.
 */
public class TemplateRepository {
    public static TemplateRepository instance;
    public Context context;
    public Map<Integer, List<ColorIndexHolder>> templates = new HashMap<>();

    public TemplateRepository(Context context) {
        this.context = context;
    }

    public static synchronized TemplateRepository getInstance(Context context) {
        if (instance == null) {
            instance = new TemplateRepository(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized List<ColorIndexHolder> getTemplates(int imageCount) {
        List<ColorIndexHolder> list = templates.get(imageCount);
        if (list == null) {
            list = new ArrayList<>();
            String folder = "templates/" + imageCount;
            try {
                String[] files = context.getAssets().list(folder);
                Arrays.sort(files);
                for (String file : files) {
                    ColorIndexHolder holder = new ColorIndexHolder();
                    holder.setContext(context);
                    holder.setName(file);
                    holder.setDataFile(folder + "/" + file);
                    holder.loadData();
                    list.add(holder);
                }
            } catch (IOException e) {
                throw new IllegalStateException("no templates for " + imageCount, e);
            }
            templates.put(imageCount, list);
        }
        return list;
    }
}
