// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc, not served by any registry): a
// vertical scroll of the file's pages, each rendered to a bitmap with Apache PDFBox (the host here, Robolectric,
// cannot open android.graphics.pdf.PdfRenderer: its ParcelFileDescriptor.detachFd needs libcore's FileDescriptor).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.apache.fontbox.FontBoxFont;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.CIDFontMapping;
import org.apache.pdfbox.pdmodel.font.FontMapper;
import org.apache.pdfbox.pdmodel.font.FontMappers;
import org.apache.pdfbox.pdmodel.font.FontMapping;
import org.apache.pdfbox.pdmodel.font.PDCIDSystemInfo;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends ScrollView {

    static {
        FontMappers.set(new CjkFallbackMapper(FontMappers.instance()));
    }

    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * Replaces the shown pages with those of the file; an unreadable file shows none.
         */
        public void load() {
            pages.removeAllViews();
            int width = getResources().getDisplayMetrics().widthPixels;
            try (PDDocument document = Loader.loadPDF(file)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    BufferedImage page = renderer.renderImage(i, width / document.getPage(i).getMediaBox().getWidth());
                    int w = page.getWidth();
                    int h = page.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(page.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "cannot show " + file, e);
            }
        }
    }

    /**
     * A CID-keyed font that a file names without embedding it (a sheet's STSong-Light) is drawn, as a device draws it, with a
     * CJK face: the host's NotoSansCJKsc-Regular, which Robolectric's native graphics runtime carries, read once.
     * Other fonts are mapped as PDFBox maps them.
     */
    private static final class CjkFallbackMapper implements FontMapper {

        private final FontMapper defaults;
        private CIDFontMapping cjk;

        CjkFallbackMapper(FontMapper defaults) {
            this.defaults = defaults;
        }

        @Override
        public FontMapping<TrueTypeFont> getTrueTypeFont(String baseFont, PDFontDescriptor fontDescriptor) {
            return defaults.getTrueTypeFont(baseFont, fontDescriptor);
        }

        @Override
        public FontMapping<FontBoxFont> getFontBoxFont(String baseFont, PDFontDescriptor fontDescriptor) {
            return defaults.getFontBoxFont(baseFont, fontDescriptor);
        }

        @Override
        public synchronized CIDFontMapping getCIDFont(String baseFont, PDFontDescriptor fontDescriptor, PDCIDSystemInfo cidSystemInfo) {
            if (cjk == null) {
                try (InputStream in = PDFView.class.getClassLoader().getResourceAsStream("fonts/NotoSansCJK-Regular.ttc")) {
                    cjk = new CIDFontMapping(null, new TrueTypeCollection(in).getFontByName("NotoSansCJKsc-Regular"), true);
                } catch (IOException | RuntimeException e) {
                    Log.e("PDFView", "no CJK face", e);
                    return defaults.getCIDFont(baseFont, fontDescriptor, cidSystemInfo);
                }
            }
            return cjk;
        }
    }
}
