% ZEICH  draws the values v on the grid x, y as picture number k.
% Placeholder for the original m-file, which is not part of this project.
function zeich(x, y, v, k)
pcolor(x, y, v);
shading interp; axis equal off;
title(sprintf('degree %d', k));
