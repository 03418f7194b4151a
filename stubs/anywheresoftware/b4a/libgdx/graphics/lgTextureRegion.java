// Stand-in for the libGDX wrapper's texture region: a rectangle of a texture.
package anywheresoftware.b4a.libgdx.graphics;

public class lgTextureRegion {
    int x, y, width, height;

    public void InitializeWithTexture(lgTexture texture) {
        width = texture.width;
        height = texture.height;
    }

    public void InitializeWithRegion(lgTextureRegion r) {
        x = r.x;
        y = r.y;
        width = r.width;
        height = r.height;
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }

    // rows x columns of tiles, row by row from the top left
    public lgTextureRegion[][] Split(int tileWidth, int tileHeight) {
        lgTextureRegion[][] tiles = new lgTextureRegion[height / tileHeight][width / tileWidth];
        for (int row = 0; row < tiles.length; row++)
            for (int col = 0; col < tiles[row].length; col++) {
                lgTextureRegion t = tiles[row][col] = new lgTextureRegion();
                t.x = x + col * tileWidth;
                t.y = y + row * tileHeight;
                t.width = tileWidth;
                t.height = tileHeight;
            }
        return tiles;
    }
}
